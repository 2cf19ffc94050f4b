/*
 * WebViewClient that watches page navigations for store urls and passes the first one to an rx
 * subscriber. Returning true for a store url stops the WebView from loading it; any other url
 * returns false and loads as usual.
 */
package it.ixdevex.selectedbytim;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TimWebViewClient extends WebViewClient {
    final TimInstallActivity activity;
    final rx.Subscriber subscriber;

    TimWebViewClient(TimInstallActivity activity,
                     rx.Subscriber subscriber) {
        this.activity = activity;
        this.subscriber = subscriber;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        boolean override;
        // a store link is handed to the subscriber once and not loaded in the web view
        if (TimInstallActivity.isStoreUrl(url)) {
            // The isUnsubscribed check prevents emitting after the subscription has been
            // cancelled, as onDestroy does.
            if (!subscriber.isUnsubscribed()) {
                subscriber.onNext(url);
                subscriber.onCompleted();
            }
            override = true;
        } else {
            override = false;
        }
        return override;
    }
}
