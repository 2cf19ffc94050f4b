/*
 * Starts TimInstallActivity with an ad destination in its "url" extra and checks two things: what
 * its WebView client decides for each URL, and which activity it opens. A non-store redirect is
 * left to the web view and opens nothing. A market URL is opened with ACTION_VIEW and the screen
 * finishes. The 10-second fallback is tested by routing RxJava's computation scheduler to a
 * TestScheduler whose time only moves when the test advances it.
 */
package it.ixdevex.selectedbytim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The install screen a push notification opens with the ad's destination url: it follows the
 * redirects in its web view until a store url comes, and opens that, or the destination itself
 * when none comes in 10 seconds.
 */
@RunWith(RobolectricTestRunner.class)
public class TimInstallActivityTest {


    @After
    public void resetHooks() {
        // The hook is global, so without a reset the TestScheduler would keep later tests'
        // computation timers from ever firing.
        RxJavaHooks.reset();
    }

    @Test
    public void redirectsLoadOnceEachUntilTheStoreUrlIsOpened() {
        TimInstallActivity install = start();
        WebView view = (WebView) install.findViewById(R.id.webview);
        ShadowWebView webView = shadowOf(view);
        // Setup has already loaded the destination itself.
        assertEquals(destination(), webView.getLastLoadedUrl());

        // False hands the URL back to the WebView to load. A tracking-style redirect, built from
        // the destination with "click" replaced by "track", must open nothing and trigger no
        // loadUrl, so the last loaded URL stays the destination.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(view, destination().replace("click", "track")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(destination(), webView.getLastLoadedUrl());
        assertNull(shadowOf(install).getNextStartedActivity());

        // True means the client handled the URL itself: the market URL is opened as a VIEW intent
        // and the activity finishes.
        assertTrue(webView.getWebViewClient().shouldOverrideUrlLoading(view, "market://details?id=com.example.skyweather"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.skyweather", store.getDataString());
        assertTrue(install.isFinishing());
    }

    @Test
    public void withoutAStoreUrlInTenSecondsTheDestinationIsOpened() {
        TestScheduler clock = new TestScheduler();
        // The hook must be set before start() so that the activity's timeout timer is created on
        // the TestScheduler.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        TimInstallActivity install = start();

        // At 9 of 10 seconds nothing has opened yet. The next second reaches 10, and the
        // destination is opened. Each advance is followed by idling the main looper so that work
        // posted there runs.
        clock.advanceTimeBy(9, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(install).getNextStartedActivity());

        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(install).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(destination(), opened.getDataString());
        assertTrue(install.isFinishing());
    }

    /** An ad's destination url on the ad-server stand-in. */
    private static String destination() {
        // Built on the app's ad_server_url setting, so the destination follows that string.
        return RuntimeEnvironment.getApplication().getString(R.string.ad_server_url) + "click/22/com.example.skyweather";
    }

    private static TimInstallActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimInstallActivity.class).putExtra("url", destination());
        return Robolectric.buildActivity(TimInstallActivity.class, intent).setup().get();
    }
}
