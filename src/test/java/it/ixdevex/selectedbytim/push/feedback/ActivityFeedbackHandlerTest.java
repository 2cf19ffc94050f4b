/*
 * Checks the feedback button of a push notification. The notification is posted in one simulated
 * process, then a second simulated process starts only from the button's intent.
 * FakeFeedbackActivity must send the button's feedback to the backend and clear the notification.
 * The backend listens on the port from the app's endpoint setting and is stopped in the finally
 * block.
 */
package it.ixdevex.selectedbytim.push.feedback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;

import instal.backend.PushBackend;

import it.ixdevex.selectedbytim.push.PushTestSupport;
import it.ixdevex.selectedbytim.push.feedback.activity.FakeFeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ActivityFeedbackHandlerTest {

    @Test
    public void aFeedbackButtonSendsItsFeedbackAndClearsTheNotification() throws Exception {
        PushTestSupport.newProcess();
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        PushTestSupport.deliverMessage(app, PushTestSupport.appMessage());
        // Same flow as the handler test: the message posts notification 1 with the Yes and No
        // buttons.
        Notification notification = PushTestSupport.await(() -> notifications.getNotification(1));

        // The button is tapped in a process that starts from the notification.
        PushTestSupport.newProcess();
        // Started after the second reset so the feedback request of the new process reaches it;
        // startBackend retries while the port is still held.
        PushBackend backend = PushTestSupport.startBackend(app);
        try {
            // Action 0 is the "Yes" button, whose payload is liked and whose extras carry campaign
            // c1.
            Intent button = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
            // Building and setting up the activity with the saved intent plays out the tap.
            Robolectric.buildActivity(FakeFeedbackActivity.class, button).setup();

            // takeFeedback(20) is polled through await until it returns a request.
            PushBackend.Request request = PushTestSupport.await(() -> backend.takeFeedback(20));
            JsonObject feedback = request.body;
            assertEquals("liked", feedback.get("feedback").getAsString());
            // The button text is added to the extras beside the campaign value taken from the
            // message.
            assertEquals("Yes", feedback.getAsJsonObject("extras").get("button_text").getAsString());
            assertEquals("c1", feedback.getAsJsonObject("extras").get("campaign").getAsString());
            assertEquals("it.ixdevex.selectedbytim", feedback.get("package").getAsString());
            // No notification remains once the button is handled.
            assertEquals(0, notifications.size());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            backend.stop();
        }
    }
}
