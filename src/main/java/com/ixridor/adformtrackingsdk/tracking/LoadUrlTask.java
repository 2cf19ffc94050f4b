/*
 * Runnable that TrackingSender posts to its main-thread Handler; run() passes the relative
 * tracking path to the sender's TrackingWebView.
 */
package com.ixridor.adformtrackingsdk.tracking;

class LoadUrlTask implements Runnable {

    final TrackingSender sender;
    final String url;

    LoadUrlTask(TrackingSender sender, String url) {
        this.sender = sender;
        this.url = url;
    }

    @Override
    public void run() {
        sender.webView.loadUrl(url);
    }
}
