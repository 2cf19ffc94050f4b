/*
 * Drives a package-added broadcast end to end. The test resolves the receivers declared for
 * ACTION_PACKAGE_ADDED and calls each one's onReceive. It then runs the AppEventService intent
 * they started. Each test gets a fresh AdServer on the ad_server_url port and cleared analytics
 * and advertiser records, so the checks see only this test's output. Installing the saved last
 * clicked app yields an install event and a report; another package yields the report alone.
 */
package com.dallero.wallkit.core.applistener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.dallero.adserver.AdServer;
import com.dallero.advertiser.sdk.AdvertiserSdk;
import com.dallero.wallkit.ui.services.SharedPreferencesWrapper;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.gson.JsonObject;

import it.ixdevex.selectedbytim.R;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A package-added broadcast, as the system sends it after an install, through the app's receiver
 * and AppEventService to the install event and the install report at the ad server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AppEventServiceTest {

    private Application app;
    private AdServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new AdServer(Uri.parse(app.getString(R.string.ad_server_url)).getPort());
        // Cleared so that index 0 below is this test's hit and the isEmpty check in the second
        // test sees nothing recorded by the first.
        GoogleAnalytics.clearSentHits();
        AdvertiserSdk.clearTrackedEvents();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Delivers the broadcast to the receivers the manifest declares for it, as the system does. */
    private void packageAdded(String packageName) throws Exception {
        // The package name travels as a package: data URI, the form the system uses for this
        // action.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName));
        // Each resolved receiver class is instantiated by name through reflection and invoked with
        // the app context, so every receiver the manifest declares gets the intent.
        for (ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(added, 0)) {
            ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(app, added);
        }
        // Takes the first service the receivers started, which must be AppEventService;
        // buildIntentService then runs its handleIntent on the test thread, so its effects exist
        // when the call returns.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(AppEventService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(AppEventService.class, service).create().handleIntent();
    }

    @Test
    public void installingTheLastClickedAppTracksTheInstallAndReportsIt() throws Exception {
        new LastClickedAppStore(new SharedPreferencesWrapper(PreferenceManager.getDefaultSharedPreferences(app)))
                .saveLastClickedApp("com.example.game");

        packageAdded("com.example.game");

        // Taking hit 0 is valid only because setUp emptied the list, so the install event is the
        // first one recorded.
        Map<String, String> hit = GoogleAnalytics.getSentHits().get(0);
        assertEquals("Install App", hit.get("&ec"));
        assertEquals("com.example.game", hit.get("&ea"));
        assertTrue(AdvertiserSdk.getTrackedEvents().contains("Install App"));
        // Waits up to fifteen seconds for the report; null means none arrived in that time.
        AdServer.InstallReport report = server.takeInstallReport(15000);
        assertNotNull(report);
        assertEquals("YOUR_API_KEY", report.apiKey);
        JsonObject body = report.body;
        // The report lists this app's own package under applications, not the installed one, and
        // includes an android_id field.
        assertTrue(body.getAsJsonArray("applications").toString().contains(app.getPackageName()));
        assertTrue(body.has("android_id"));
    }

    @Test
    public void anotherAppsInstallIsReportedWithoutAnInstallEvent() throws Exception {
        packageAdded("com.example.other");

        assertNotNull(server.takeInstallReport(15000));
        assertTrue(GoogleAnalytics.getSentHits().isEmpty());
    }
}
