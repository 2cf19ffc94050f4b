/*
 * Receives page-finished notifications forwarded by TrackingWebViewClient; TrackingSender
 * implements it to report success.
 */
package com.ixridor.adformtrackingsdk.tracking;

import android.webkit.WebView;

public interface PageFinishedListener {
    void onPageFinished(WebView view, String url);
}
