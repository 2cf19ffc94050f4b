/*
 * WebView that turns relative tracking paths into full URLs on a fixed host, using https or http
 * depending on httpsEnabled. Cookie acceptance is switched off when a load starts, and
 * TrackingWebViewClient switches it back on when the page finishes. The constructor enables
 * JavaScript and installs TrackingChromeClient for console logging and TrackingWebViewClient,
 * which also notifies listener.
 */
package com.ixridor.adformtrackingsdk.tracking;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebView;

@SuppressWarnings("deprecation")
public class TrackingWebView extends WebView {
    private static final String TAG = TrackingWebView.class.getSimpleName();

    /**
     * Read by TrackingWebViewClient on each finished page; when it is null, no one is notified.
     */
    PageFinishedListener listener;

    private boolean httpsEnabled;


    public TrackingWebView(Context context, PageFinishedListener pageFinishedListener) {

        super(context);

        listener = pageFinishedListener;
        getSettings().setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            getSettings().setAllowUniversalAccessFromFileURLs(true);
        }

        setWebChromeClient(new TrackingChromeClient(this));
        setWebViewClient(new TrackingWebViewClient(this));
    }


    @Override
    public void loadUrl(String url) {
        // url is appended directly after the host, so it must begin with the path, such as
        // "/mobile/trackpoint/?…".
        String fullUrl;
        if(httpsEnabled)
        {
            fullUrl = "https://track.tracker.example" + url;
        }
        else
        {
            fullUrl  = "http://track.tracker.example" + url;
        }
        // Cookies are accepted again once the page has finished loading.
        CookieManager.getInstance().setAcceptCookie(false);
        Log.w("Tracking:",fullUrl);
        super.loadUrl(fullUrl);
    }

    public void setHttpsEnabled(boolean enabled) {
        this.httpsEnabled = enabled;
    }
}
