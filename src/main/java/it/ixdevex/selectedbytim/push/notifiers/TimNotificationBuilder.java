/*
 * Builds the notification for a Tim push from the bundle's "notification" entry, which BundleUtils
 * parses into a TimNotification, and attaches the PendingIntent used on tap. With a Tim push
 * argument, a tap opens AppDetailActivity for that push's app at the current time of day. Without
 * one, a tap opens MainActivity. The two targets use request codes 1 and 0, so they stay distinct
 * PendingIntents, and FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same
 * code.
 */
package it.ixdevex.selectedbytim.push.notifiers;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.model.services.TimeOfTheDay;
import com.dallero.wallkit.ui.SingleFragmentActivity;

import instal.gcmlib.Core.MessageHandling.IGCMNotification;

import it.ixdevex.selectedbytim.MainActivity;
import it.ixdevex.selectedbytim.detail.AppDetailActivity;
import it.ixdevex.selectedbytim.push.app.TimNotification;
import it.ixdevex.selectedbytim.push.app.TimPushArgument;
import it.ixdevex.selectedbytim.push.utils.BundleUtils;

/**
 * Builds notification to show with Tim Pushes
 */
public class TimNotificationBuilder {

    public static IGCMNotification createNotification(Context context, Bundle bundle, TimPushArgument timPush) {
        // The last argument is the value used when no notification is read. The null check below
        // handles that case, and null is then returned without building any intent.
        TimNotification timNotification = BundleUtils.objectFromBundle(bundle, "notification", TimNotification.class, null);

        if (timNotification != null) {
            timNotification.setPendingIntent(getAppIntent(context, timPush));
        }

        return timNotification;
    }

    private static PendingIntent getAppIntent(Context context, TimPushArgument timPush) {
        PendingIntent appPendingIntent;
        if (timPush == null) {
            appPendingIntent = getDefaultIntent(context);
        } else {
            TimeOfTheDay time = new TimeOfTheDay(System.currentTimeMillis());
            AppDetailArgument pushDetailArgument = AppDetailArgument.create(timPush.getApp(), time,
                                                                       DetailLayout.LAYOUT_1);
            appPendingIntent = getTimAppIntent(context, pushDetailArgument);
        }

        return appPendingIntent;
    }

    private static PendingIntent getTimAppIntent(Context context, AppDetailArgument pushDetailArgument) {
        Intent pushDetailOpenIntent = SingleFragmentActivity.createArgumentIntent(context,
                                                                                  AppDetailActivity.class,
                                                                                  pushDetailArgument);
        pushDetailOpenIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        // Request code 1 keeps this apart from the MainActivity intent. A later push overwrites
        // the detail argument of a pending one still waiting.
        return PendingIntent.getActivity(context, 1, pushDetailOpenIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private static PendingIntent getDefaultIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
