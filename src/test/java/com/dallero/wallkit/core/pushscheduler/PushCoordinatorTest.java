/*
 * Checks the daily push from two sides. The first test takes the PushCoordinator from the app's
 * component and reads its first default candidate. It runs sendPush on another thread, waits for
 * notification 1 and opens its tap intent in a SingleFragmentActivity. It then waits for the
 * candidate's title to appear in the detail fragment. The second test builds a
 * NotificationPresenter directly around an app with a click destination, and expects the tap to
 * open InstallActivity with that URL.
 */
package com.dallero.wallkit.core.pushscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallero.adserver.AdServer;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.AppDetailSource;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.SingleFragmentActivity;
import com.dallero.wallkit.ui.services.NotificationPresenter;
import com.dallero.widget.InstallActivity;
import com.google.gson.Gson;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.detail.AppDetailActivity;
import it.ixdevex.selectedbytim.push.PushTestSupport;
import it.mvvm.core.ArgumentManager;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushCoordinatorTest {

    @Test
    public void theDailyPushOpensTheAppDetailWithAnAppFromTheFeed() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AdServer adServer = PushTestSupport.whenFree(() -> new AdServer(Uri.parse(app.getString(R.string.ad_server_url)).getPort()));
        try {
            PushCoordinator coordinator = ((AppComponent) AppComponentHolder.from(app)).getPushCoordinator();
            // Read before sending so the test knows which title the detail screen should show; the
            // later check holds only if sendPush presents this same app.
            App candidate = coordinator.getDefaultPushCandidates().toBlocking().first();
            // Its callers (the push command, the settings, the alarm) send it from a worker thread.
            new Thread(coordinator::sendPush).start();

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            // sendPush runs on its own thread, so the notification may not exist yet when this
            // line runs; it is fetched through PushTestSupport.await.
            Notification notification = PushTestSupport.await(() -> shadowOf(manager).getNotification(1));
            // The content PendingIntent's saved Intent is what a tap fires, and its extras carry
            // the detail argument.
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            AppDetailArgument argument = (AppDetailArgument) ArgumentManager.readArgument(tap.getExtras());
            // The argument carries no app of its own, so the title found below can only come from
            // the detail screen loading one.
            assertNull(argument.getApp());
            assertEquals(AppDetailSource.PUSH, argument.getSource());

            SingleFragmentActivity host = (SingleFragmentActivity) Robolectric.buildActivity(SingleFragmentActivity.class, tap).setup().get();
            // The detail fragment is found by the AppDetailActivity class name, used as its tag.
            Fragment detail = host.getSupportFragmentManager().findFragmentByTag(AppDetailActivity.class.getName());
            // The title shows only after the detail has loaded. The search therefore repeats
            // through await, and detail.getView() may still be null early on, in which case find
            // returns null.
            assertNotNull(PushTestSupport.await(() -> find(detail.getView(), candidate.getTitle())));
        } finally {
            adServer.stop();
        }
    }

    @Test
    public void aGivenDestinationIsWhatTheNotificationOpens() {
        Context app = RuntimeEnvironment.getApplication();
        // Gson fills the App from its data object, giving an app with only an id and a click
        // destination URL.
        App candidate = new Gson().fromJson("{\"data\": {\"mAppId\": \"com.a\", \"mClickDestinationUrl\": \"http://127.0.0.1/d\"}}", App.class);
        // Every ImageLoader call returns null, so the notification is built without loading any
        // image.
        ImageLoader images = (ImageLoader) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ImageLoader.class}, (proxy, method, args) -> null);
        new NotificationPresenter((Application) app, images, AppDetailActivity.class, R.mipmap.icon_launcher, R.drawable.notification_bg,
                R.drawable.notification_icon, R.layout.notification, R.id.notification_bottom, R.id.notification_bg, R.id.notification_title,
                R.id.notification_content, R.id.notification_icon_small)
                .showNotification("t", "b", null, AppDetailArgument.create(candidate, null, DetailLayout.LAYOUT_1), R.drawable.notification_icon, InstallActivity.class);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Read without waiting: here showNotification runs on the test thread, so notification 1
        // already exists.
        Intent tap = shadowOf(shadowOf(manager).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(InstallActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("http://127.0.0.1/d", tap.getStringExtra("url"));
    }

    /**
     * Searches depth first, children in index order, for a shown TextView whose text equals the
     * given text, so hidden copies do not count. Returns null when nothing matches, and also for a
     * null root, since instanceof fails on null.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
