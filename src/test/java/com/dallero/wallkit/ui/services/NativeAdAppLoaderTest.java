/*
 * Loads the app feed through the AppLoader the app's own component provides, against a local
 * AdServer started before and stopped after each test. The first test compares unit "22" with the
 * server's ads for that unit, item by item. It also checks the icon URL and that an impression is
 * recorded only on the first call for an app. The second test checks that an unknown unit and a
 * missing network each end the Observable with an IOException named after the AdErrorCode.
 */
package com.dallero.wallkit.ui.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.dallero.adserver.AdServer;
import com.dallero.nativeads.AdErrorCode;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.AppLoader;
import com.google.gson.JsonArray;

import it.ixdevex.selectedbytim.AppComponentImpl;
import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.SelectedByTimApp;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.observers.TestSubscriber;

/**
 * The app feed through the component that the Application builds, against the ad server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeAdAppLoaderTest {

    private Application app;
    private AdServer server;
    private AppLoader loader;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new AdServer(Uri.parse(app.getString(R.string.ad_server_url)).getPort());
        // Taken from the component rather than built here, so the test covers the same wiring the
        // app uses.
        loader = componentAppLoader((SelectedByTimApp) app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void unit22ServesTheDataFileAppsAndRecordsAnImpressionOnce() throws Exception {
        List<App> apps = loader.loadApps("22").toBlocking().first();

        // The expected list comes from the server's own data for the unit, so the comparison
        // follows whatever file it serves.
        JsonArray expected = server.adsOf("22");
        assertEquals(expected.size(), apps.size());
        for (int i = 0; i < apps.size(); i++) {
            assertEquals(expected.get(i).getAsJsonObject().get("app_id").getAsString(), apps.get(i).getAppId());
            assertEquals(expected.get(i).getAsJsonObject().get("title").getAsString(), apps.get(i).getTitle());
        }
        assertEquals("http://127.0.0.1:" + Uri.parse(app.getString(R.string.ad_server_url)).getPort()
                + "/images/skyweather_icon.png", apps.get(0).getIconImageUrl());

        loader.recordImpression(app, apps.get(0));
        assertEquals("/impression/22/com.example.skyweather", server.takeImpression(5000));
        // A second impression for the same app sends nothing: the half-second wait returning null
        // shows no request arrived.
        loader.recordImpression(app, apps.get(0));
        assertNull(server.takeImpression(500));
    }

    @Test
    public void adServerErrorsReachTheErrorPath() {
        // a unit the server doesn't have
        assertError(AdErrorCode.WRONG_ADUNIT, loader.loadApps("99"));

        // no network: the request is not sent
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The unit that loaded before now fails, so this error comes from the missing network
        // alone.
        assertError(AdErrorCode.CONNECTION_ERROR, loader.loadApps("22"));
    }

    private static void assertError(AdErrorCode code, rx.Observable<List<App>> apps) {
        TestSubscriber<List<App>> subscriber = new TestSubscriber<>();
        apps.subscribe(subscriber);
        // awaitTerminalEvent gives up after ten seconds even without a terminal event, and
        // assertError then fails the test.
        subscriber.awaitTerminalEvent(10, TimeUnit.SECONDS);
        subscriber.assertError(IOException.class);
        // The message is compared with the code's toString, so it must be exactly that string.
        assertEquals(code.toString(), subscriber.getOnErrorEvents().get(0).getMessage());
    }

    /** The AppLoader that the component hands to the list, push and widget. */
    @SuppressWarnings("unchecked")
    static AppLoader componentAppLoader(SelectedByTimApp app) throws Exception {
        // The private appLoaderProvider field is read by reflection, so renaming that field breaks
        // this at run time rather than at compile time.
        Field field = AppComponentImpl.class.getDeclaredField("appLoaderProvider");
        field.setAccessible(true);
        // get() runs once per setUp, so each test uses whatever loader the provider hands out at
        // that point.
        return ((Provider<AppLoader>) field.get(app.getAppComponent())).get();
    }
}
