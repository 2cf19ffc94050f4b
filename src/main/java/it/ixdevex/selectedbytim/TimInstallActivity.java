/*
 * Resolves a link to a store page by loading it in a WebView with JavaScript enabled and waiting
 * for a store url. The first store url goes to OpenStoreAction, which opens it outside the app and
 * finishes the activity. An error, or no result within 10 seconds, goes to ErrorHandlerAction,
 * which opens the starting url outside instead and finishes. observeOn delivers both outcomes on
 * the main thread, and onDestroy cancels the kept subscription.
 */
package it.ixdevex.selectedbytim;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

public class TimInstallActivity extends android.support.v7.app.AppCompatActivity {

    private rx.Subscription subscription;

    private static void openInExternalApp(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // No app can view the url; the caller still finishes.
        }
    }

    @SuppressWarnings("WeakerAccess")
    static boolean isStoreUrl(String url) {
        // A null url throws NullPointerException. A url such as "market:details" matches, as does
        // any http or https Play Store apps path; other Play Store paths do not.
        return url.startsWith("market:")
                || url.startsWith("https://play.google.com/store/apps")
                || url.startsWith("http://play.google.com/store/apps");
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView, or Android throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.install_loading);
        hideActionBars();
        final WebView webView = (WebView) findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        final String url = getIntent().getStringExtra("url");
        // follows the url in the web view until a store link shows up; on error or timeout the url is opened outside
        subscription = rx.Observable
                .create(
                        WebViewCallback.create(this, webView, url)
                )
                .timeout(10, TimeUnit.SECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        OpenStoreAction.create(this),
                        ErrorHandlerAction.create(this, url)
                );
    }

    @SuppressWarnings("WeakerAccess")
    final void loadWebPage(WebView webView, String url, rx.Subscriber subscriber) {
        // The TimWebViewClient is bound to the subscriber before loadUrl, so store links met
        // during this load are delivered to that subscriber.
        webView.setWebViewClient(new TimWebViewClient(this, subscriber));
        webView.loadUrl(url);
    }

    @SuppressWarnings("WeakerAccess")
    final void openUrlAndFinish(String url) {
        openInExternalApp(this, url);
        finish();
    }

    @SuppressWarnings("WeakerAccess")
    void openUrlOnError(String url, Throwable throwable) {
        // The throwable is not inspected: every error, the timeout included, ends the same way.
        openInExternalApp(this, url);
        finish();
    }

    private void hideActionBars() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // The support and framework action bars are checked separately, and either one may be
        // null.
        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            // Stops further callbacks from reaching the activity once it is destroyed.
            subscription.unsubscribe();
        }
    }
}
