/*
 * A single callback that passes a listener the manager and the notification data as a string.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Interface;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;

public interface IGcmNotificationListener {

    void onNotification(GcmAbstract manager, String notificationData);
}
