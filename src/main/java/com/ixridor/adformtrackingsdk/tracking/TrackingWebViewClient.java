/*
 * Watches the TrackingWebView's page loads. When a page finishes, it turns cookie acceptance back
 * on and forwards the event to the view's listener, which is the TrackingSender when that sender
 * built the view. Intercepted requests are left to the default WebViewClient handling.
 */
package com.ixridor.adformtrackingsdk.tracking;

import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class TrackingWebViewClient extends WebViewClient {

    final TrackingWebView webView;

    public TrackingWebViewClient(TrackingWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Cookies are accepted again before the listener runs, undoing the switch-off done in
        // TrackingWebView.loadUrl().
        CookieManager.getInstance().setAcceptCookie(true);
        if (webView.listener != null)
            webView.listener.onPageFinished(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
    }
}
