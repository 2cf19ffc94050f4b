package it.ixdevex.selectedbytim.push.app;

import android.app.PendingIntent;

import instal.gcmlib.Core.Models.GCMNotificationPayload;
import instal.gcmlib.Core.Models.GcmNotification;

/**
 * The Tim app push payload
 */
public class TimNotification extends GcmNotification {
    /** Pending intent to execute when notification is touched */
    private transient PendingIntent pendingIntent;

    /**
     * Keeps the library's fields; the tap target is set afterwards through setPendingIntent.
     */
    public TimNotification(String title, String text, String bigText, String imageUrl, String footer, GCMNotificationPayload payload) {
        super(title, text, bigText, imageUrl, footer, payload);
    }

    /**
     * Set pending intent to execute
     *
     * @param pendingIntent - the pending intent
     */
    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * A null pending intent falls back to the base class, so setting null restores the library's
     * default tap behaviour.
     */
    @Override
    public PendingIntent pendingIntent() {
        return pendingIntent == null ? super.pendingIntent() : pendingIntent;
    }

}
