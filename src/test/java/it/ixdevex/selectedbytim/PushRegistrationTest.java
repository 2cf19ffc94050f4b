/*
 * Tests push registration against a local PushBackend. The startup task starts
 * RegistrationService, and the test builds and runs that service by hand with the captured intent.
 * The tests then read the registration JSON the backend received. Each test first calls
 * PushTestSupport.newProcess and then reads the Robolectric application. Other cases check the
 * delay before a failed registration is resent, that a token handed to GcmProvider is the one
 * sent, and how the manifest's configuration is found and cached with its register and message
 * handler.
 */
package it.ixdevex.selectedbytim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonObject;

import instal.backend.PushBackend;
import instal.gcmlib.Core.GcmManager.Configuration.AndroidConfiguration;
import instal.gcmlib.Core.GcmManager.Configuration.CachedConfiguration.CachedConfiguration;
import instal.gcmlib.Core.GcmManager.Configuration.CachedConfiguration.MetaConfiguration;
import instal.gcmlib.Core.GcmManager.Configuration.GcmConfiguration;
import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GcmManager.GcmProvider;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmInstalRegistrationListener;
import instal.gcmlib.Core.GoogleGcm.Services.GCMToken;
import instal.gcmlib.Core.GoogleGcm.Services.RegistrationService;
import instal.gcmlib.Core.GoogleGcm.Settings.GcmSettings;
import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;
import instal.gcmlib.Core.Registration.Executor.Retrofit.RestRegister;

import it.ixdevex.selectedbytim.push.PushTestSupport;
import it.ixdevex.selectedbytim.push.TimGcmConfiguration;

import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {

    private SelectedByTimApp app;

    @Before
    public void setUp() {
        PushTestSupport.newProcess();
        // Robolectric creates the Application the manifest names. The cast fails if that is not
        // SelectedByTimApp.
        app = (SelectedByTimApp) RuntimeEnvironment.getApplication();
    }

    /** Runs the startup task and the registration service it starts, as the system would. */
    private void startUp() {
        AppStartupTask.create(app).run();
        // Robolectric only records services that are started. So the intent must name
        // RegistrationService, and the service is then created and given one start command with
        // startId 1, as the system would do.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(RegistrationService.class, service).create().startCommand(0, 1);
    }

    @Test
    public void startupRegistersTheDeviceTokenWithTheBackend() throws Exception {
        // The backend runs before startUp so that the first attempt can reach it. It is stopped in
        // finally even when an assertion fails.
        PushBackend backend = PushTestSupport.startBackend(app);
        try {
            startUp();

            // await polls the lambda until it returns non-null. Each poll waits briefly for a
            // registration to arrive.
            JsonObject registration = PushTestSupport.await(() -> backend.takeRegistration(20)).body;
            assertEquals("it.ixdevex.selectedbytim", registration.get("package").getAsString());
            // The token sent must be the one GcmSettings stored. The next check keeps both from
            // being empty and still equal.
            assertEquals(GcmSettings.getInstance(app).getToken(null), registration.get("token").getAsString());
            assertFalse(registration.get("token").getAsString().isEmpty());
            assertEquals("ON", registration.get("push_frequency").getAsString());
            assertEquals(Locale.getDefault().getLanguage(), registration.getAsJsonObject("device").get("language").getAsString());
            assertFalse(registration.getAsJsonObject("device").get("uuid").getAsString().isEmpty());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aFailedRegistrationIsSentAgainTwentySecondsLater() throws Exception {
        // Holds the uptime at which the listener saw the error, with 0 meaning no error yet. An
        // AtomicLong lets the listener set it from another thread while the test polls it.
        AtomicLong failedAt = new AtomicLong();
        GcmProvider.getInstance().getListenerHolder().add(new IGcmInstalRegistrationListener() {
            @Override public void onRegistrationStarted(GcmAbstract manager) { }
            @Override public void onRegistrationError(GcmAbstract manager, String message) { failedAt.set(SystemClock.uptimeMillis()); }
            @Override public void onRegistrationCompleted(GcmAbstract manager) { }
        });
        // No backend is running yet, so this first registration fails and sets failedAt.
        startUp();
        PushTestSupport.await(() -> failedAt.get() == 0 ? null : failedAt.get());

        PushBackend backend = PushTestSupport.startBackend(app);
        try {
            // Advances the main looper to 19 s after the failure. For example, a failure at uptime
            // 5000 with now at 6000 idles 18000 ms, reaching 24000. No registration may arrive
            // then. One more second reaches the 20 s mark, and the resend must carry the stored
            // token.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(failedAt.get() + 19000 - SystemClock.uptimeMillis()));
            assertNull(backend.takeRegistration(500));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            JsonObject registration = PushTestSupport.await(() -> backend.takeRegistration(20)).body;
            assertEquals(GcmSettings.getInstance(app).getToken(null), registration.get("token").getAsString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aTokenHandedToTheProviderIsKeptForItsRegistration() throws Exception {
        PushBackend backend = PushTestSupport.startBackend(app);
        try {
            // Handing a new token to the provider starts a registration, and the backend must
            // receive that token rather than one stored earlier.
            GcmProvider.getInstance().with(app).onTokenReceived(GCMToken.newToken("token-from-refresh"));

            JsonObject registration = PushTestSupport.await(() -> backend.takeRegistration(20)).body;
            assertEquals("token-from-refresh", registration.get("token").getAsString());
        } finally {
            backend.stop();
        }
    }

    /**
     * Public, static and empty, so it can be named as a message handler. The test only checks its
     * type after caching.
     */
    public static class NestedHandler implements IMessageHandler {
        @Override public void handle(Context context, String notificationId, Bundle payload) { }
    }

    @Test
    public void theManifestConfigurationIsFoundAndCachedWithItsRegisterAndHandler() {
        GcmProvider.getInstance().with(app);
        // Once the provider is bound to the app, MetaConfiguration must return the manifest's
        // TimGcmConfiguration, not the default GcmConfiguration passed in.
        assertTrue(MetaConfiguration.get(app, new GcmConfiguration()) instanceof TimGcmConfiguration);

        TimGcmConfiguration source = new TimGcmConfiguration();
        RestRegister register = new RestRegister(source.endpoint());
        source.setRegister(register);
        source.setMessageHandler(new NestedHandler());
        // A cache built from a source hands back that source's register instance. A cache built
        // from the context alone must still give a handler of the source's handler type, so the
        // handler survives caching.
        assertSame(register, new CachedConfiguration(app, source).register());
        assertTrue(new CachedConfiguration(app).messageHandler() instanceof NestedHandler);
    }

    @Test
    public void aLiteralAppLabelBecomesTheConfigurationTitle() {
        // With labelRes 0 the app label comes from nonLocalizedLabel, and appTitle must return
        // that string unchanged.
        app.getApplicationInfo().labelRes = 0;
        app.getApplicationInfo().nonLocalizedLabel = "Literal label";
        assertEquals("Literal label", AndroidConfiguration.create().with(app).appTitle());
        // A second configuration made before any endpoint is set shares the register.
        assertSame(AndroidConfiguration.create().register(), AndroidConfiguration.create().register());
    }
}
