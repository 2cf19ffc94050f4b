package com.dallero.wallkit.core.pushscheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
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
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.ui.SingleFragmentActivity;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.detail.AppDetailActivity;
import it.ixdevex.selectedbytim.push.PushTestSupport;
import it.mvvm.core.ArgumentManager;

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
            App candidate = coordinator.getDefaultPushCandidates().toBlocking().first();
            // Its callers (the push command, the settings, the alarm) send it from a worker thread.
            new Thread(coordinator::sendPush).start();

            NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification notification = PushTestSupport.await(() -> shadowOf(manager).getNotification(1));
            Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
            AppDetailArgument argument = (AppDetailArgument) ArgumentManager.readArgument(tap.getExtras());
            assertNull(argument.getApp());
            assertEquals(AppDetailSource.PUSH, argument.getSource());

            SingleFragmentActivity host = (SingleFragmentActivity) Robolectric.buildActivity(SingleFragmentActivity.class, tap).setup().get();
            Fragment detail = host.getSupportFragmentManager().findFragmentByTag(AppDetailActivity.class.getName());
            assertNotNull(PushTestSupport.await(() -> find(detail.getView(), candidate.getTitle())));
        } finally {
            adServer.stop();
        }
    }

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
