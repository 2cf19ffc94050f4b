/*
 * Checks SettingsActivity: the push frequency radio, refresh, send-push, the test notification,
 * the three link rows, the layout previews, the version and debug texts, and the Up action. Rows
 * are reached through their visible text. find searches the view tree depth first, and tap climbs
 * from the match to the nearest ancestor with a click listener, then runs the main looper. Push
 * library state is reset before each test, and tests that need the backend start it before the
 * checks and stop it afterwards.
 */
package it.ixdevex.selectedbytim.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallero.wallkit.core.pushscheduler.refresh.RefreshTracker;
import com.google.android.gms.analytics.GoogleAnalytics;

import instal.backend.PushBackend;
import instal.gcmlib.Core.GoogleGcm.Services.RegistrationService;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.WidgetDiscoveryDialog;
import it.ixdevex.selectedbytim.binding.ActivitySettingsBinding;
import it.ixdevex.selectedbytim.push.PushTestSupport;
import it.mvvm.core.ArgumentManager;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The application context, used for strings, system services and building intents.
     */
    private Context app;

    @Before
    public void setUp() {
        // Resets the push library singletons so each test starts as in a new process.
        PushTestSupport.newProcess();
        app = RuntimeEnvironment.getApplication();
    }

    /** The settings screen, started with the intent the home menu starts it with. */
    private SettingsActivity open() {
        Intent intent = ArgumentManager.createIntent(app, SettingsActivity.class, null);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Runs posted work so the screen is fully set up before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static ActivitySettingsBinding binding(SettingsActivity activity) {
        // findBinding climbs from the toolbar to the view that owns the screen's binding.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));
    }

    /** Taps the row or button that shows the given text. */
    private static void tap(SettingsActivity activity, int text) {
        View view = find(activity.findViewById(android.R.id.content), activity.getString(text));
        // The text must sit inside a clickable view; the climb stops at the first ancestor that
        // has a listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Returns the first match in depth-first order, or null when no TextView shows exactly
        // this text.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theRadioShowsTheSavedFrequencyAndAChangeIsSavedTrackedAndRegistered() throws Exception {
        SettingsActivity activity = open();
        // Before any change, the saved frequency shows as ON.
        assertTrue(binding(activity).radioOn.isChecked());

        // Clearing the recorded analytics hits makes get(0) below the hit from this change.
        GoogleAnalytics.clearSentHits();
        // The backend must be up before the click, since the registration the click triggers is
        // sent to it.
        PushBackend backend = PushTestSupport.startBackend(app);
        try {
            binding(activity).radioOff.performClick();
            // Choosing OFF starts RegistrationService; Robolectric only records the start, so the
            // test builds the service and runs its start command itself.
            Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(RegistrationService.class.getName(), service.getComponent().getClassName());
            Robolectric.buildService(RegistrationService.class, service).create().startCommand(0, 1);
            // The registration body sent to the backend carries push_frequency OFF.
            assertEquals("OFF", PushTestSupport.await(() -> backend.takeRegistration(20)).body.get("push_frequency").getAsString());
        } finally {
            backend.stop();
        }
        // The first hit is an event with category "Push enabled" and action OFF, read through the
        // &ec and &ea keys.
        Map<String, String> event = GoogleAnalytics.getSentHits().get(0);
        assertEquals("Push enabled", event.get("&ec"));
        assertEquals("OFF", event.get("&ea"));
        // A new screen shows OFF checked, so the choice was saved and not only shown.
        assertTrue(binding(open()).radioOff.isChecked());
    }

    @Test
    public void refreshRecordsTheRefreshTime() {
        // Taken before the tap, so any refresh time the tap records is at least this value.
        long before = System.currentTimeMillis();
        tap(open(), R.string.settings_refresh);
        assertTrue(RefreshTracker.create(app).getLastRefreshTime() >= before);
    }

    @Test
    public void sendPushNowPostsTheDailyNotification() throws Exception {
        // Send push now posts notification 1 with the daily title, the same notification that the
        // daily_trigger command posts.
        tap(open(), R.string.settings_send_push);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = PushTestSupport.await(() -> shadowOf(manager).getNotification(1));
        assertEquals(app.getString(R.string.daily_notification_title),
                notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void theTestNotificationIsPosted() throws Exception {
        tap(open(), R.string.settings_test_notification);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returning null while no notification exists keeps await polling; the first posted
        // notification is then checked, whatever its id.
        Notification notification = PushTestSupport.await(() -> shadowOf(manager).getAllNotifications().isEmpty()
                ? null : shadowOf(manager).getAllNotifications().get(0));
        assertEquals("title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(2, notification.actions.length);
    }

    @Test
    public void theRowsOpenThePrivacyPolicyTheTermsAndTheSite() {
        SettingsActivity activity = open();
        // pages and rows line up by index: each row's tap must start an ACTION_VIEW intent for the
        // page at the same index.
        String[] pages = {"http://policies.example/privacy-policy", "http://policies.example/terms", "http://brightwave.example"};
        int[] rows = {R.string.settings_privacy, R.string.settings_terms, R.string.settings_site};
        for (int i = 0; i < rows.length; i++) {
            tap(activity, rows[i]);
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(pages[i], page.getDataString());
        }
    }

    @Test
    public void theLayoutPreviewsShowTheWidgetPromptInEachLayout() {
        SettingsActivity activity = open();
        // Each preview shows the prompt fragment under the tag "layout"; layout 1 is recognised by
        // the discovery text.
        tap(activity, R.string.settings_layout_1);
        DialogFragment prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("layout");
        assertTrue(prompt instanceof WidgetDiscoveryDialog);
        assertNotNull(find(prompt.getDialog().getWindow().getDecorView(), activity.getString(R.string.widget_discovery_text)));
        // Dismissed before the second preview opens, and that preview is looked up under the same
        // tag.
        prompt.dismiss();

        tap(activity, R.string.settings_layout_2);
        prompt = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("layout");
        // Layout 2 is recognised by the text of its first step instead.
        assertNotNull(find(prompt.getDialog().getWindow().getDecorView(), activity.getString(R.string.widget_discovery_step_1)));
    }

    @Test
    public void theScreenShowsTheVersionHidesTheDebugTextsAndUpClosesIt() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class,
                ArgumentManager.createIntent(app, SettingsActivity.class, null)).setup();
        SettingsActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The version text is visible, while the "Push Status: ON" debug text exists in the layout
        // but is GONE.
        assertEquals(View.VISIBLE, find(activity.findViewById(android.R.id.content), "3.0.71").getVisibility());
        assertEquals(View.GONE, find(activity.findViewById(android.R.id.content), "Push Status: ON").getVisibility());

        // Selecting the home item, as the Up arrow does, finishes the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }
}
