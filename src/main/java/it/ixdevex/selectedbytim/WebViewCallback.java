/*
 * Rx OnSubscribe that, for each subscriber, calls TimInstallActivity.loadWebPage with the stored
 * WebView and URL and passes the subscriber along.
 */
package it.ixdevex.selectedbytim;

import android.webkit.WebView;

import rx.Observable;
import rx.Subscriber;

final class WebViewCallback implements Observable.OnSubscribe {

    private final TimInstallActivity activity;
    private final WebView webView;
    private final String url;

    private WebViewCallback(TimInstallActivity activity, WebView webView, String url) {
        this.activity = activity;
        this.webView = webView;
        this.url = url;
    }

    public static Observable.OnSubscribe create(TimInstallActivity activity, WebView webView, String url) {
        return new WebViewCallback(activity, webView, url);
    }

    /**
     * The OnSubscribe is raw, so the subscriber arrives as Object and is cast to Subscriber; any
     * other type would throw ClassCastException.
     */
    @Override public void call(Object subscriber) {
        activity.loadWebPage(webView, url, (Subscriber) subscriber);
    }
}
