/*
 * Turns an IGCMNotification into a system notification and posts or cancels it through
 * NotificationManager. notify builds a NotificationCompat builder with shared defaults and applies
 * BIG_TEXT style while building. A BIG_PICTURE notification with a non-empty image URL waits for
 * Picasso to fetch the bitmap and is posted from the load callback; every other case is posted at
 * once. Each post and cancel uses the same tag and the static notificationId, so a newer
 * notification replaces the one still shown.
 */
package instal.gcmlib.Core.MessageHandling;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import instal.gcmlib.Core.GcmManager.GcmProvider;
import instal.gcmlib.Utils.BitmapUtils;
import instal.gcmlib.Utils.TextUtils;

import java.util.Vector;

public class AndroidNotifications {

    /**
     * Doubles as the NotificationManager tag; notify and cancel must use the same value to refer
     * to the same notification.
     */
    private static final String TAG = "NotificationUtils";
    /**
     * Never changed in this class, so every post uses id 1 and replaces the previous notification
     * under the same tag.
     */
    private static int notificationId = 1;
    /**
     * Holds a strong reference to each pending Picasso Target, since Picasso keeps targets only
     * weakly. An entry is removed once its load has succeeded or failed.
     */
    static Vector<Target> targetVector = new Vector<>(1);

    public static void notify(final Context context, final IGCMNotification notification) {
        if (notification != null) {
            final NotificationCompat.Builder builder = buildNotification(context, notification);

            // Picture style applies only when there is a URL to fetch; a BIG_PICTURE notification
            // with an empty URL is posted as a plain notification without a picture.
            if (notification.type() == IGCMNotification.NOTIFICATION_TYPE.BIG_PICTURE && !TextUtils.isEmpty(notification.imageUrl())) {
                sendNotificationWithCallback(context, notification, builder);
            } else {
                sendNotification(context, builder);
            }
        } else {
            Log.d(TAG, "Notification was null, data was null or json was invalid");
        }
    }

    /**
     * Posts nothing until the bitmap arrives. On failure an error is logged, the target is dropped
     * and no notification appears.
     */
    private static void sendNotificationWithCallback(final Context context, final IGCMNotification  notification, final NotificationCompat.Builder builder) {
        //The target
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                sendNotification(context, buildBigPictureNotification(notification, bitmap, builder));

                targetVector.remove(this);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                Log.e(TAG, "Bitmap fetch failed");
                targetVector.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        // Added before the load is scheduled, so the callback's remove finds it even when Picasso
        // answers at once from its memory cache.
        targetVector.add(target);
        // Picasso's into() must run on the main thread, so the load is posted to the main looper
        // and notify can be called from any thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Picasso.with(context).load(notification.imageUrl()).into(target);
            }
        });
    }

    private static NotificationCompat.Builder buildNotification(Context context, IGCMNotification notification) {
        // The configured icon resource serves as both the small icon and, decoded to a bitmap, the
        // large icon.
        int icon = GcmProvider.getInstance().getConfiguration().iconResource();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(icon)
                .setContentTitle(notification.title())
                .setContentText(notification.text())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setLargeIcon(BitmapUtils.fromRes(context.getResources(), icon))
                .setTicker(notification.ticker())
                .setContentIntent(getDefaultIntent(context, notification))
                .setAutoCancel(true);

        // BIG_PICTURE style is not set here; it is added only after the bitmap arrives, in
        // buildBigPictureNotification.
        if (notification.type() == IGCMNotification.NOTIFICATION_TYPE.BIG_TEXT ) {
            buildBigText(notification, builder);
        }
        return builder;
    }

    /**
     * Prefers the notification's own PendingIntent; GcmNotification always returns null there, so
     * its taps open the configured callback activity.
     */
    private static PendingIntent getDefaultIntent(Context context, IGCMNotification notification) {
        if (notification.pendingIntent() != null) {
            return notification.pendingIntent();
        } else {
            Intent intent = new Intent(context, GcmProvider.getInstance().getConfiguration().callback()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Request code 0 with FLAG_UPDATE_CURRENT means every fallback shares one
            // PendingIntent, whose extras are updated instead of a new one being created.
            return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    static void sendNotification(Context context, NotificationCompat.Builder builder) {
        AndroidNotifications.notify(context, builder.build());
    }

    static NotificationCompat.Builder buildBigPictureNotification(IGCMNotification notification, Bitmap bitmap, NotificationCompat.Builder builder) {
        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setBigContentTitle(notification.title()).setSummaryText(notification.text()));

        return builder;
    }

    private static void buildBigText(IGCMNotification notification, NotificationCompat.Builder builder) {
        // Values that TextUtils.isEmpty judges empty are replaced with "" before being passed to
        // the style.
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(TextUtils.isEmpty(notification.bigText()) ? "" : notification.bigText())
                .setBigContentTitle(TextUtils.isEmpty(notification.title()) ? "" : notification.title())
                .setSummaryText(TextUtils.isEmpty(notification.shortText()) ? "" : notification.shortText()));
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    private static void notify(Context context, Notification notification){
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // API 5 and up posts with a tag plus an id; older releases have only the id form, so the
        // tag's hash code is used as the id.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            nm.notify(TAG, notificationId, notification);
        } else {
            nm.notify(TAG.hashCode(), notification);
        }
    }

    @TargetApi(Build.VERSION_CODES.ECLAIR)
    public static void cancel(Context context) {
        final NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Cancels with the same tag and id choice as notify, so only the notification currently
        // posted by this class is removed.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
            nm.cancel(TAG, notificationId);
        } else {
            nm.cancel(TAG.hashCode());
        }
    }

}
