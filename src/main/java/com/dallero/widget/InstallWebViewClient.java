package com.dallero.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Follows the redirects of the install url: the first store url goes to the subscriber instead of
 * the web view; any other url is left to the web view to load.
 */
final class InstallWebViewClient extends WebViewClient {
  private final InstallActivity activity;
  private final rx.Subscriber<? super String> subscriber;

  InstallWebViewClient(InstallActivity activity, rx.Subscriber<? super String> subscriber) {
    this.activity = activity;
    this.subscriber = subscriber;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (!InstallActivity.isPlayStoreUrl(url)) {
      return false;
    }
    if (!subscriber.isUnsubscribed()) {
      subscriber.onNext(url);
      subscriber.onCompleted();
    }
    return true;
  }
}
