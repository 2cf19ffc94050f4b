/*
 * Read-only view of a notification's text, style type, image URL and optional PendingIntent, used
 * when AndroidNotifications builds and posts it.
 */
package instal.gcmlib.Core.MessageHandling;

import android.app.PendingIntent;

public interface IGCMNotification {

    public enum NOTIFICATION_TYPE{SINGLE, BIG_TEXT, BIG_PICTURE}

    boolean hasBigtext();
    boolean hasImage();
    String imageUrl();
    String bigText();
    String shortText();
    String title();
    String text();
    String ticker();
    PendingIntent pendingIntent();
    NOTIFICATION_TYPE type();

}
