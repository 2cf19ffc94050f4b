package com.dallero.widget;

import android.webkit.WebView;

/**
 * Starts loading the url in the web view for each subscriber; the page events go to that
 * subscriber.
 */
final class InstallLoadAction implements rx.Observable.OnSubscribe<String> {
  private final InstallActivity activity;
  private final WebView webView;
  private final String url;

  private InstallLoadAction(InstallActivity activity, WebView webView, String url) {
    this.activity = activity;
    this.webView = webView;
    this.url = url;
  }

  static InstallLoadAction create(InstallActivity activity, WebView webView, String url) {
    return new InstallLoadAction(activity, webView, url);
  }

  @Override
  public void call(rx.Subscriber<? super String> subscriber) {
    activity.loadUrlInWebView(webView, url, subscriber);
  }
}
