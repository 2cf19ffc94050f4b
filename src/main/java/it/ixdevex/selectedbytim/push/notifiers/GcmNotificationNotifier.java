package it.ixdevex.selectedbytim.push.notifiers;

import instal.gcmlib.Core.MessageHandling.IGCMNotification;

import it.ixdevex.selectedbytim.push.app.TimPushArgument;
import it.ixdevex.selectedbytim.push.feedback.TimFeedbackArgument;

/**
 * Notifies information from the gcm push
 */
public interface GcmNotificationNotifier {

    /**
     * Notifies the gcm message
     *
     * @param notification   the gcm wrapper payload about notification
     * @param timPushArgument the Tim push argument
     * @param feedbackArgument the feedback argument
     */
    void showNotification(IGCMNotification notification,
                          TimPushArgument timPushArgument,
                          TimFeedbackArgument feedbackArgument);
}
