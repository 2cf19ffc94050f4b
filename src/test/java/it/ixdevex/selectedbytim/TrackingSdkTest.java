/*
 * Tests the tracking SDK both as the app drives it and through the SDK's own classes. The SDK
 * keeps its service and settings in static fields, so setUp resets them by reflection. Helpers
 * also read private fields to reach the SDK's hidden WebView, whose loaded URLs are the track
 * requests. awaitLoad alternates virtual main-looper time with short real sleeps until a new URL
 * is loaded. request base64-decodes the "md" query parameter, and parse reads the result as a
 * RequestMessage through protobuf's dynamic descriptors, so fields are checked by name.
 */
package it.ixdevex.selectedbytim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;
import com.ixridor.adformtrackingsdk.DefaultTrackingService;
import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.Tracker;
import com.ixridor.adformtrackingsdk.entities.DefaultParameters;
import com.ixridor.adformtrackingsdk.state.SettingsStore;
import com.ixridor.adformtrackingsdk.support.SdkUtils;
import com.ixridor.adformtrackingsdk.tracking.TrackRequestBuilder;
import com.ixridor.proto.RequestProto;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * The tracking SDK as the app drives it: started from the shared task queue that MainActivity's
 * pause runs, sending while an activity is resumed, each point as a request in the track URL that
 * its hidden WebView loads (the tracking host itself cannot be reached, so nothing answers).
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingSdkTest {

    private SelectedByTimApp app;

    @Before
    public void setUp() throws Exception {
        // A new process starts without the SDK's static service and settings.
        set(Tracker.class, "service", new DefaultTrackingService());
        set(SettingsStore.class, "instance", null);
        app = (SelectedByTimApp) RuntimeEnvironment.getApplication();
    }

    @Test
    public void theFirstRunSendsTheVersionThenTheStartPointWhileTheActivityIsResumed() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The pause and resume leave an activity resumed, which sending needs after the pause has
        // started the SDK.
        main.pause();
        main.resume();

        WebView webView = trackingWebView();
        // With null as the previous URL, the first URL loaded counts, and that is the version
        // point.
        Uri version = Uri.parse(awaitLoad(webView, null));
        // The app is installed long before its first run here, so VersionControl gives an update.
        assertEquals("track.tracker.example", version.getHost());
        assertEquals("307530", version.getQueryParameter("pm"));
        assertTrue(version.getQueryParameter("ADFPageName").endsWith("|Android|Update"));
        assertEquals("MOBILE_APP_UPDATE", request(version).getField(field("RequestMessage", "event_name")));

        // Reporting the page as finished lets the sender go on to the next point, so the start
        // point only loads after this call.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, version.toString());
        Uri start = Uri.parse(awaitLoad(webView, version.toString()));
        assertTrue(start.getQueryParameter("ADFPageName").endsWith("|Android|Start"));
        DynamicMessage request = request(start);
        assertEquals("MOBILE_APP_START", request.getField(field("RequestMessage", "event_name")));
        DynamicMessage client = (DynamicMessage) request.getField(field("RequestMessage", "client_info"));
        assertEquals(app.getPackageName(), client.getField(field("ClientInfo", "package_name")));
        assertEquals("android-1.2.0", client.getField(field("ClientInfo", "sdk")));
        DynamicMessage events = (DynamicMessage) request.getField(field("RequestMessage", "custom_events"));
        assertEquals("CUSTOM_APP_EVENTS", events.getField(field("CustomEvents", "event_type")));
        // The second entry of ext_info must be the app's package name.
        assertEquals(app.getPackageName(), ((List<?>) events.getField(field("CustomEvents", "ext_info"))).get(1));
    }

    @Test
    public void theInstallReferrersTpidIsSentInTheTrackRequest() throws Exception {
        // The broadcast is limited to the app's package so that only the app's receiver gets it.
        // Idling the looper delivers it.
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=store&tpid_4711"));
        shadowOf(Looper.getMainLooper()).idle();

        DefaultParameters parameters = new DefaultParameters();
        parameters.initialize(app, "advertising-id", false);
        // Builds a request directly, without the WebView, from parameters that read the stored
        // referrer. "tpid_4711" must yield the referrer "4711".
        DynamicMessage request = parse(TrackRequestBuilder.create(new TrackPoint(307530), parameters, null).build());
        DynamicMessage client = (DynamicMessage) request.getField(field("RequestMessage", "client_info"));
        assertEquals("4711", client.getField(field("ClientInfo", "referrer")));
        assertEquals("advertising-id", client.getField(field("ClientInfo", "advertising_id")));
    }

    @Test
    public void aReferrerEndingInTheTpidMarkerHasNoTpid() {
        // When nothing follows the marker the result is null, not an empty string, whether or not
        // other parameters come before it.
        assertNull(SdkUtils.extractTpid("utm_source=store&tpid_"));
        assertNull(SdkUtils.extractTpid("tpid_"));
    }

    @Test
    public void aTickWithoutNetworkLetsTheNextStartSendThePoints() throws Exception {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // With no active network the first tick cannot send. The original network info is kept so
        // it can be restored later.
        connectivity.setActiveNetworkInfo(null);
        Tracker.startTracking(app, 307530);
        Object scheduler = get(DefaultTrackingService.class, get(Tracker.class, null, "service"), "scheduler");
        Object sender = get(scheduler.getClass(), scheduler, "loader");
        // The advertising id comes from a background task; the first tick follows a second later.
        for (int i = 0; i < 150 && get(sender.getClass(), sender, "advertisingId") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertNotEquals(null, get(sender.getClass(), sender, "advertisingId"));
        // Two more seconds pass the first tick, which therefore runs while offline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        connectivity.setActiveNetworkInfo(network);
        // With the network back, start must send the point that the offline tick left, identified
        // by pm=307530.
        Tracker.start(app);
        assertTrue(awaitLoad(trackingWebView(), null).contains("pm=307530"));
    }

    /** Runs the main looper, a tenth of a second at a time, until the WebView loads another URL. */
    private static String awaitLoad(WebView webView, String previous) throws Exception {
        // A real-time limit of 15 s. Each round advances the looper 100 ms and then sleeps 10 ms
        // so background threads can post their results.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String url = shadowOf(webView).getLastLoadedUrl();
            // A URL equal to previous is the one already seen, so the loop keeps waiting.
            if (url != null && !url.equals(previous)) {
                return url;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no track URL loaded");
    }

    private static DynamicMessage request(Uri trackUrl) throws Exception {
        // The request travels base64-encoded in "md". The check rejects a missing parameter before
        // it is decoded.
        String md = trackUrl.getQueryParameter("md");
        assertNotEquals(null, md);
        return parse(Base64.decode(md, Base64.DEFAULT));
    }

    /** Parses with protobuf's own parser, by the descriptors of the shipped .proto files. */
    private static DynamicMessage parse(byte[] bytes) throws Exception {
        return DynamicMessage.parseFrom(RequestProto.getDescriptor().findMessageTypeByName("RequestMessage"), bytes);
    }

    /**
     * findMessageTypeByName and findFieldByName return null for unknown names, so a misspelt
     * message or field name ends in a failing getField.
     */
    private static com.google.protobuf.Descriptors.FieldDescriptor field(String message, String name) {
        Descriptor type = RequestProto.getDescriptor().findMessageTypeByName(message);
        return type.findFieldByName(name);
    }

    /** The SDK's hidden WebView: Tracker's service, its scheduler, the scheduler's sender. */
    private static WebView trackingWebView() throws Exception {
        Object service = get(Tracker.class, null, "service");
        Object scheduler = get(DefaultTrackingService.class, service, "scheduler");
        // Each name must match a private field of the class it is read from, or getDeclaredField
        // throws NoSuchFieldException.
        Object sender = get(scheduler.getClass(), scheduler, "loader");
        return (WebView) get(sender.getClass(), sender, "webView");
    }

    private static Object get(Class<?> type, Object owner, String name) throws Exception {
        // getDeclaredField only sees fields declared by that exact class, not inherited ones, so
        // callers pass the declaring class. A null owner reads a static field.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void set(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The null owner means only static fields can be set.
        field.set(null, value);
    }
}
