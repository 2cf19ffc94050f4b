/*
 * Checks what the app does with push messages delivered through the GCM receiver. An app message
 * posts notification 1 with its title, text, two feedback buttons and a tap intent for the app
 * detail. A daily_trigger command posts the daily notification with no app. Before each test the
 * push library's process-wide state is cleared, and PushTestSupport.await runs the main looper
 * until the notification exists.
 */
package it.ixdevex.selectedbytim.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.AppDetailSource;
import com.dallero.wallkit.core.detail.DetailLayout;

import it.ixdevex.selectedbytim.R;
import it.mvvm.core.ArgumentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class TimNotificationHandlerTest {

    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        // Without this, the library singletons and the message service from an earlier test would
        // carry over.
        PushTestSupport.newProcess();
        app = RuntimeEnvironment.getApplication();
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aMessageWithAnAppPostsItsNotificationWithTheFeedbackButtons() throws Exception {
        PushTestSupport.deliverMessage(app, PushTestSupport.appMessage());

        // await keeps running the looper while getNotification(1) returns null, so the
        // notification may be posted asynchronously.
        Notification notification = PushTestSupport.await(() -> notifications.getNotification(1));
        assertEquals("Push title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Push text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // There is one action per button in the message's feedback JSON, in the same order: "Yes"
        // first, "No" second.
        assertEquals(2, notification.actions.length);
        assertEquals("No", notification.actions[1].title.toString());

        // getSavedIntent returns the intent wrapped in the content PendingIntent, which is what a
        // tap would start.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        AppDetailArgument argument = (AppDetailArgument) ArgumentManager.readArgument(tap.getExtras());
        assertEquals("id_1", argument.getApp().getAppId());
        assertEquals(AppDetailSource.PUSH, argument.getSource());
        // The detail argument names id_1, marks the source as PUSH and selects LAYOUT_1.
        assertEquals(DetailLayout.LAYOUT_1, argument.getLayout());
    }

    @Test
    public void theDailyTriggerCommandSendsTheDailyPush() throws Exception {
        Bundle command = new Bundle();
        // A message carrying only this key acts as a command rather than an app to show.
        command.putString("daily_trigger", "true");
        PushTestSupport.deliverMessage(app, command);

        Notification notification = PushTestSupport.await(() -> notifications.getNotification(1));
        assertEquals(app.getString(R.string.daily_notification_title), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        AppDetailArgument argument = (AppDetailArgument) ArgumentManager.readArgument(shadowOf(notification.contentIntent).getSavedIntent().getExtras());
        // The daily notification opens the detail without a specific app, yet still with PUSH as
        // its source.
        assertNull(argument.getApp());
        assertEquals(AppDetailSource.PUSH, argument.getSource());
    }
}
