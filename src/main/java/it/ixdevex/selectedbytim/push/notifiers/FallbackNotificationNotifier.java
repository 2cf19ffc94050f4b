/*
 * Shows a GCM notification through the gcm library's AndroidNotifications and ignores the Tim push
 * and feedback arguments. The context is held only weakly, so nothing is posted once that context
 * is gone.
 */
package it.ixdevex.selectedbytim.push.notifiers;

import android.content.Context;

import instal.gcmlib.Core.MessageHandling.AndroidNotifications;
import instal.gcmlib.Core.MessageHandling.IGCMNotification;

import it.ixdevex.selectedbytim.push.app.TimPushArgument;
import it.ixdevex.selectedbytim.push.feedback.TimFeedbackArgument;

import java.lang.ref.WeakReference;

/**
 * The default fallback in case of errors
 */
public class FallbackNotificationNotifier implements GcmNotificationNotifier {
    private WeakReference<Context> contextRef;

    public FallbackNotificationNotifier(Context context){
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void showNotification(IGCMNotification notification,
                                 TimPushArgument timPushArgument,
                                 TimFeedbackArgument feedbackArgument) {
        // A cleared reference means the context was garbage collected, so the notification is
        // silently dropped.
        if (contextRef.get() != null) {
            AndroidNotifications.notify(contextRef.get(), notification);
        }
    }
}
