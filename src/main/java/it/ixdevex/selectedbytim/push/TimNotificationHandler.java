/*
 * Handles push messages. It injects its services, lets TagManagerCommandHandler act on the
 * payload, reads the app push and feedback arguments, and builds a notification from them. The
 * notification is shown with the app's own notifier when the push names an app, else with the
 * library's fallback. A RuntimeException from the chosen notifier leads to a second try with the
 * fallback.
 */
package it.ixdevex.selectedbytim.push;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.model.services.TrackingHelper;

import instal.gcmlib.Core.MessageHandling.IGCMNotification;
import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;

import it.ixdevex.selectedbytim.AppComponent;
import it.ixdevex.selectedbytim.push.app.TimPushArgument;
import it.ixdevex.selectedbytim.push.feedback.TimFeedbackArgument;
import it.ixdevex.selectedbytim.push.feedback.TimFeedbackArgumentBuilder;
import it.ixdevex.selectedbytim.push.notifiers.FallbackNotificationNotifier;
import it.ixdevex.selectedbytim.push.notifiers.GcmNotificationNotifier;
import it.ixdevex.selectedbytim.push.notifiers.TagManagerCommandHandler;
import it.ixdevex.selectedbytim.push.notifiers.TimNativeNotificationNotifier;
import it.ixdevex.selectedbytim.push.notifiers.TimNotificationBuilder;
import it.ixdevex.selectedbytim.push.utils.BundleUtils;

/**
 * The app's handler for push messages: runs the commands a message carries, then shows its
 * notification, the app's own when it names an app, the library's otherwise.
 */
public class TimNotificationHandler implements IMessageHandler {

    private static final String TAG = "TimNotificationHandler";

    TrackingHelper trackingHelper;
    TimAndroidNotificationHelper notificationHelper;
    PushCoordinator pushScheduler;

    /**
     * Injection runs on every message, since the fields stay empty until it does. The cast needs
     * the holder's component to be this app's AppComponent.
     */
    @Override
    public void handle(Context context, String notificationId, Bundle payload) {
        ((AppComponent) AppComponentHolder.getComponent(context)).injectTimNotificationHandler(this);

        // Runs before the notification is built, whatever the payload holds.
        new TagManagerCommandHandler(pushScheduler, trackingHelper).handleDailyTrigger(context, payload);

        TimPushArgument timPush = BundleUtils.objectFromBundle(payload, "app", TimPushArgument.class);
        TimFeedbackArgument feedback = TimFeedbackArgumentBuilder.fromBundle(payload);
        IGCMNotification notification = TimNotificationBuilder.createNotification(context, payload, timPush);

        // The native notifier needs both a parsed push and its app; if either is null, the
        // fallback is picked.
        GcmNotificationNotifier notifier = timPush != null && timPush.getApp() != null
                ? new TimNativeNotificationNotifier(notificationHelper)
                : new FallbackNotificationNotifier(context);
        try {
            notifier.showNotification(notification, timPush, feedback);
        } catch (RuntimeException e) {
            Log.e(TAG, "Unable to show the app notification, showing the default one", e);
            // This call sits outside the try, so if the fallback also throws, the exception leaves
            // handle.
            new FallbackNotificationNotifier(context).showNotification(notification, timPush, feedback);
        }
    }
}
