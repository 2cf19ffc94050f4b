/*
 * Simulates a fresh process, starts AdServer on the app's ad server port and delivers two
 * BIG_PICTURE push messages. The first names an image under missing/ and the second one under
 * images/. The test waits for the notification with tag NotificationUtils and id 1 and expects it
 * to carry the second title and a picture. It then waits until AndroidNotifications.targetVector
 * is empty.
 */
package instal.gcmlib.Core.MessageHandling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.dallero.adserver.AdServer;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.push.PushTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class AndroidNotificationsTest {

    private static Bundle pictureMessage(String title, String image) {
        Bundle data = new Bundle();
        // The JSON is built by concatenation, so title and image must contain no quotes or
        // backslashes.
        data.putString("notification", "{\"title\": \"" + title + "\", \"text\": \"A picture\", \"visual_type\": \"BIG_PICTURE\","
                + " \"view_params\": {\"big_picture\": \"" + image + "\"}}");
        return data;
    }

    @Test
    public void aPictureMessageAfterAFailedPictureShowsItsOwnNotification() throws Exception {
        PushTestSupport.newProcess();
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        AdServer images = PushTestSupport.whenFree(() -> new AdServer(Uri.parse(app.getString(R.string.ad_server_url)).getPort()));
        try {
            String server = app.getString(R.string.ad_server_url);
            PushTestSupport.deliverMessage(app, pictureMessage("First", server + "missing/first.png"));
            PushTestSupport.deliverMessage(app, pictureMessage("Second", server + "images/second.png"));

            // The lambda yields null until the notification exists, so the title is checked only
            // once it has been posted.
            Notification notification = PushTestSupport.await(() -> notifications.getNotification("NotificationUtils", 1));
            assertEquals("Second", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
            // Yields null while the vector still holds entries and true only once it is empty.
            PushTestSupport.await(() -> AndroidNotifications.targetVector.isEmpty() ? true : null);
        } finally {
            // Stopping in finally frees the port even when an assertion or wait fails.
            images.stop();
        }
    }
}
