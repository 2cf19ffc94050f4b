/*
 * Shows a Tim push as an Android notification through TimAndroidNotificationHelper. Title, text
 * and image come from the GCM notification when it exists and the field is non-empty, and
 * otherwise from the App carried by the Tim push argument. The helper also receives a detail
 * argument for that app at the current time, the notification icon, TimInstallActivity as the
 * target, and both the feedback and push arguments.
 */
package it.ixdevex.selectedbytim.push.notifiers;

import android.text.TextUtils;

import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.TimeOfTheDay;

import instal.gcmlib.Core.MessageHandling.IGCMNotification;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.TimInstallActivity;
import it.ixdevex.selectedbytim.push.TimAndroidNotificationHelper;
import it.ixdevex.selectedbytim.push.app.TimPushArgument;
import it.ixdevex.selectedbytim.push.feedback.TimFeedbackArgument;

/**
 * The Tim Android notification implementation
 */
public class TimNativeNotificationNotifier implements GcmNotificationNotifier {

    private final TimAndroidNotificationHelper notificationHelper;

    public TimNativeNotificationNotifier(TimAndroidNotificationHelper notificationHelper) {
        this.notificationHelper = notificationHelper;
    }

    @Override
    public void showNotification(IGCMNotification notification,
                                 TimPushArgument timPushArgument,
                                 TimFeedbackArgument feedbackArgument) {
        // The push argument and its App must be non-null, because the fallback values are read
        // eagerly even when the notification supplies every field.
        App app = timPushArgument.getApp();
        String title = notification == null ? app.getTitle() : orDefault(notification.title(), app.getTitle());
        String text = notification == null ? app.getTextContent() : orDefault(notification.text(), app.getTextContent());
        String imageUrl = notification == null ? app.getCoverImage() : orDefault(notification.imageUrl(), app.getCoverImage());
        int smallIconResId = R.drawable.notification_icon;

        AppDetailArgument appDetailArgument = AppDetailArgument.create(app,
                                                                  new TimeOfTheDay(System.currentTimeMillis()),
                                                                  DetailLayout.LAYOUT_1);
        notificationHelper.showNotification(title, text, imageUrl, appDetailArgument, smallIconResId,
                                            TimInstallActivity.class, feedbackArgument, timPushArgument);
    }

    /**
     * Treats null and empty alike: orDefault("", "Offer") returns "Offer", while orDefault("Sale",
     * "Offer") returns "Sale".
     */
    private static String orDefault(String str, String def) {
        return TextUtils.isEmpty(str) ? def : str;
    }
}
