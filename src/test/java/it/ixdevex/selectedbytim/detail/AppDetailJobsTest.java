/*
 * Tests the detail screen and what it opens, on apps served by a local AdServer. The server is
 * bound before each test to the port in the app's ad_server_url and stopped after it. A detail
 * screen is a fragment hosted in SingleFragmentActivity. It is reached either by tapping a home
 * row's cover or from an intent built from an AppDetailArgument, and is then found by its
 * class-name tag. Content arrives asynchronously, so checks poll with await and search the view
 * tree recursively with text, find and coverOf.
 */
package it.ixdevex.selectedbytim.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static it.ixdevex.selectedbytim.push.PushTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallero.adserver.AdServer;
import com.google.gson.Gson;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.TimeOfTheDay;
import com.dallero.wallkit.ui.SingleFragmentActivity;
import com.dallero.widget.InstallActivity;

import it.ixdevex.selectedbytim.MainActivity;
import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.binding.AppDetailBinding;
import it.ixdevex.selectedbytim.binding.AppRowClickListener;
import it.ixdevex.selectedbytim.binding.DailyApp1Binding;

import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The detail screen and what it opens, started as the app starts them, on the ad-server stand-in's
 * apps: a home row's cover, a push argument, the screenshot strip and the install button.
 */
@RunWith(RobolectricTestRunner.class)
public class AppDetailJobsTest {

    private Context context;
    private AdServer adServer;

    @Before
    public void startAdServer() throws Exception {
        context = RuntimeEnvironment.getApplication();
        adServer = adServer();
    }

    /** The stand-in at the app's ad-server setting, once its port is free. */
    private AdServer adServer() throws Exception {
        // Binding is retried every 300 ms in case the previous test's server still holds the port.
        // tries runs from 0 to 100, so there are 101 attempts and 100 sleeps, about 30 s in all.
        // The last BindException is rethrown.
        for (int tries = 0; ; tries++) {
            try {
                return new AdServer(Uri.parse(context.getString(R.string.ad_server_url)).getPort());
            } catch (BindException e) {
                if (tries == 100) {
                    throw e;
                }
                Thread.sleep(300);
            }
        }
    }

    @After
    public void stopAdServer() {
        // Stopping the server frees the fixed port for the next test's startAdServer.
        adServer.stop();
    }

    @Test
    public void theCoverOfAHomeRowOpensTheAppDetail() throws Exception {
        AppDetailActivity detail = openDetailFromHome("Sky Weather");
        AppDetailBinding binding = (AppDetailBinding) detail.binding;

        // Waits until a shown view in the header holds the title.
        assertEquals("Sky Weather", await(() -> text(binding.header.getRoot(), "Sky Weather")));
        assertEquals(View.VISIBLE, binding.scrollView.getVisibility());
        String description = "Hourly forecasts and rain alerts for where you are.";
        assertEquals(description, text(binding.scrollView, description));
    }

    @Test
    public void aPushArgumentOpensTheDailyLayoutWithTheAppAndItsCover() throws Exception {
        // Takes the first default push candidate from the app's own coordinator, blocking until it
        // is emitted.
        App app = ((AppComponent) AppComponentHolder.from(context)).getPushCoordinator().getDefaultPushCandidates().toBlocking().first();
        // With LAYOUT_1 the detail is expected to be bound to DailyApp1Binding, which the cast
        // below relies on.
        AppDetailActivity detail = openDetail(AppDetailArgument.create(app, new TimeOfTheDay(System.currentTimeMillis()), DetailLayout.LAYOUT_1));
        DailyApp1Binding binding = (DailyApp1Binding) detail.binding;

        assertEquals(app.getTitle(), await(() -> text(binding.getRoot(), app.getTitle())));
        assertNotNull(await(() -> bitmap(binding.backgroundImage)));
        assertEquals(View.VISIBLE, binding.iconImage.getVisibility());
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndItsRetryLoadsAgain() throws Exception {
        // a pushed app whose images are on an image server that is not up yet
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        String images = "http://" + Uri.parse(context.getString(R.string.ad_server_url)).getHost() + ":" + port + "/images/";
        // The App is parsed from JSON using the field names the App class declares, with its icon
        // and cover on the unserved port.
        App app = new Gson().fromJson("{\"data\": {\"mAppId\": \"com.example.skyweather\", \"mTitle\": \"Sky Weather\","
                + " \"mText\": \"Hourly forecasts.\", \"mIconImageUrl\": \"" + images + "skyweather_icon.png\","
                + " \"mMainImageUrl\": \"" + images + "skyweather_cover.png\"}}", App.class);
        AppDetailActivity detail = openDetail(AppDetailArgument.create(app, new TimeOfTheDay(System.currentTimeMillis()), DetailLayout.LAYOUT_1));
        DailyApp1Binding binding = (DailyApp1Binding) detail.binding;
        // The error view is found by position, as the root's sixth child. A layout that reorders
        // its children breaks this lookup.
        View errorView = ((ViewGroup) binding.getRoot()).getChildAt(5);

        await(() -> errorView.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(View.GONE, binding.iconImage.getVisibility());

        // A server now listens on that port, so the retry can load the images. It is stopped in
        // finally.
        AdServer imageServer = new AdServer(port);
        try {
            // Clicking the error view retries. Success must hide the error view, show the icon and
            // set a bitmap on the cover.
            errorView.performClick();
            await(() -> binding.iconImage.getVisibility() == View.VISIBLE ? true : null);
            assertEquals(View.GONE, errorView.getVisibility());
            assertNotNull(bitmap(binding.backgroundImage));
        } finally {
            imageServer.stop();
        }
    }

    @Test
    public void aScreenshotOfTheStripOpensTheScreenshotsAtThatPosition() throws Exception {
        AppDetailActivity detail = openDetailFromHome("Sky Weather");
        // The strip is the first child of the images container. Its children appear only once the
        // screenshots have loaded.
        LinearLayout strip = (LinearLayout) ((AppDetailBinding) detail.binding).images.getChildAt(0);
        await(() -> strip.getChildCount() > 0 ? true : null);
        assertEquals(2, strip.getChildCount());

        // Tapping the second screenshot, at index 1, must open ScreenshotsActivity with its pager
        // on item 1 of 2.
        strip.getChildAt(1).performClick();
        Intent intent = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(ScreenshotsActivity.class.getName(), intent.getComponent().getClassName());
        ScreenshotsActivity screenshots = Robolectric.buildActivity(ScreenshotsActivity.class, intent).setup().get();
        // With null text, find matches the first ViewPager of any content.
        ViewPager pager = (ViewPager) await(() -> find(screenshots.getWindow().getDecorView(), ViewPager.class, null));

        await(() -> pager.getAdapter() != null ? true : null);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Sky Weather", text(screenshots.getWindow().getDecorView(), "Sky Weather"));
    }

    @Test
    public void theInstallButtonOpensTheStoreUrlThatTheInstallScreenFinds() throws Exception {
        AppDetailActivity detail = openDetailFromHome("Sky Weather");
        AppDetailBinding binding = (AppDetailBinding) detail.binding;
        await(() -> text(binding.header.getRoot(), "Sky Weather"));

        binding.header.installButton.button.performClick();
        Intent intent = shadowOf(detail.getActivity()).getNextStartedActivity();
        assertEquals(InstallActivity.class.getName(), intent.getComponent().getClassName());
        String destination = intent.getStringExtra("url");
        assertTrue(destination, destination.endsWith("/click/22/com.example.skyweather"));

        InstallActivity install = Robolectric.buildActivity(InstallActivity.class, intent).setup().get();
        WebView webView = (WebView) install.findViewById(R.id.webview);
        assertEquals(destination, shadowOf(webView).getLastLoadedUrl());

        // the web view follows the destination's redirect and asks its client about the next url
        HttpURLConnection connection = (HttpURLConnection) new URL(destination).openConnection();
        connection.setInstanceFollowRedirects(false);
        String redirect = connection.getHeaderField("Location");
        connection.disconnect();
        // True means the client took the URL over instead of loading it, which is what opens the
        // store.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect));

        // The store intent is polled for because it may be started from posted work.
        Intent store = await(() -> shadowOf(install).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.skyweather", store.getDataString());
        assertTrue(install.isFinishing());
    }

    /** The home screen as the launcher starts it; the cover of the row of the app with that title is tapped. */
    private AppDetailActivity openDetailFromHome(String title) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home rows fill in asynchronously, so the search for the cover is repeated until it finds
        // one.
        View cover = await(() -> coverOf(main.getWindow().getDecorView(), title));
        cover.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** The detail as a notification opens it with the push argument. */
    private AppDetailActivity openDetail(AppDetailArgument argument) throws Exception {
        return start(SingleFragmentActivity.createArgumentIntent(context, AppDetailActivity.class, argument));
    }

    private AppDetailActivity start(Intent intent) throws Exception {
        Activity host = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        // The fragment is added under its class name as tag. If it is missing, the lookup gives
        // null and start returns null.
        Fragment fragment = ((SingleFragmentActivity) host).getSupportFragmentManager().findFragmentByTag(AppDetailActivity.class.getName());
        return (AppDetailActivity) fragment;
    }

    private static Bitmap bitmap(ImageView view) {
        // Gives null for no drawable or a non-bitmap one, which lets await keep polling.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap() : null;
    }

    /** The text if a shown TextView under view holds it, else null. */
    private static String text(View view, String text) {
        // Searches depth-first and returns the first match. isShown requires the view and all its
        // ancestors to be visible, so hidden copies of the text do not count.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return text;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under view, with that text if one is given. */
    private static View find(View view, Class<? extends View> type, String text) {
        // When text is given, any view of the type is cast to TextView, so callers only pass text
        // together with a TextView type.
        if (type.isInstance(view) && (text == null || text.equals(((TextView) view).getText().toString()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view under view that opens the detail, in the row that holds the title. */
    private static View coverOf(View view, String title) {
        // A view matches when its click listener is an AppRowClickListener and its parent holds a
        // TextView with the title, so the search covers the cover's siblings in the same row. The
        // first match in depth-first order wins.
        if (shadowOf(view).getOnClickListener() instanceof AppRowClickListener
                && find(((View) view.getParent()), TextView.class, title) != null) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = coverOf(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
