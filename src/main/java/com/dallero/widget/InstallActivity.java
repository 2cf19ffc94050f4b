/*
 * Opens an app install link. open() sends Play Store links straight to an ACTION_VIEW intent and
 * launches this activity for any other link. The activity loads the link in a JavaScript-enabled
 * WebView and subscribes to InstallLoadAction's Observable with a 10 second timeout. Results and
 * errors reach InstallMessageConsumer and InstallErrorConsumer on the main thread. Both
 * openExternalAndFinish and fallbackOnError hand a URL to an external viewer and close the
 * activity.
 */
package com.dallero.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

/**
 * Resolves an install URL in a WebView before opening it externally; Play Store URLs are opened directly.
 */
public class InstallActivity extends android.support.v7.app.AppCompatActivity {
  /**
   * Kept so that onDestroy can unsubscribe, ending the wait and its timeout once the activity is
   * gone.
   */
  private rx.Subscription subscription;

  public static void open(Context context, String installUrl) {
    if (isPlayStoreUrl(installUrl)) {
      openInBrowser(context, installUrl);
    } else {
      Intent install = new Intent(context, InstallActivity.class);
      install.putExtra("url", installUrl);
      // Starting an activity from a context that is not an Activity requires
      // FLAG_ACTIVITY_NEW_TASK; an Activity context launches into its own task.
      if (!(context instanceof Activity)) {
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      }
      context.startActivity(install);
    }
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features have to be requested before any content is set, so this runs first.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.install_loading);
    hideActionBars();
    final WebView webView = (WebView) findViewById(R.id.webview);
    webView.getSettings().setJavaScriptEnabled(true);

    final String url = getIntent().getStringExtra("url");
    // The timeout makes the stream fail after 10 seconds with no result. observeOn moves both
    // consumers to the main thread, where they can touch views and finish the activity.
    subscription = rx.Observable.create(InstallLoadAction.create(this, webView, url))
      .timeout(10L, TimeUnit.SECONDS)
      .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(
        InstallMessageConsumer.create(this),
        InstallErrorConsumer.create(this, url)
      );
  }

  final void loadUrlInWebView(WebView webView, String url, rx.Subscriber subscriber) {
    // The WebView client is given the subscriber and is installed before loadUrl, so it is in
    // place for the first page event.
    webView.setWebViewClient(new InstallWebViewClient(this, subscriber));
    webView.loadUrl(url);
  }

  final void openExternalAndFinish(String url) {
    openInBrowser(this, url);
    finish();
  }

  void fallbackOnError(String url, Throwable throwable) {
    openInBrowser(this, url);
    finish();
  }

  private void hideActionBars() {
    // Both the support and the framework action bars are checked, and whichever one is present is
    // hidden.
    if (getSupportActionBar() != null) {
      getSupportActionBar().hide();
    }
    if (getActionBar() != null) {
      getActionBar().hide();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (subscription != null) {
      subscription.unsubscribe();
    }
  }

  private static void openInBrowser(Context context, String url) {
    Intent webIntent = new Intent(Intent.ACTION_VIEW);
    webIntent.setData(Uri.parse(url));
    // The flag is always added because the context may not be an Activity.
    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(webIntent);
  }

  static boolean isPlayStoreUrl(String url) {
    return url.startsWith("market:") ||
      url.startsWith("https://play.google.com/store/apps") ||
      url.startsWith("http://play.google.com/store/apps");
  }
}
