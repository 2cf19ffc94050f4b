/*
 * Chrome client installed by TrackingWebView that logs each JavaScript console message through
 * SdkUtils at debug level, then returns the default WebChromeClient result.
 */
package com.ixridor.adformtrackingsdk.tracking;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.ixridor.adformtrackingsdk.support.SdkUtils;

class TrackingChromeClient extends WebChromeClient {

    final TrackingWebView webView;

    TrackingChromeClient(TrackingWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        SdkUtils.logDebug("WebChromeClient:JS:onConsoleMessage: " + consoleMessage);
        return super.onConsoleMessage(consoleMessage);
    }
}
