/*
 * Builds and posts the notification for a push that names an app. showNotification gets the tap
 * target from createIntent, loads the large icon and an optional cover through the image loader,
 * adds feedback actions through addFeedbackButtons, and posts under a fixed id. With a cover, the
 * notification gets a big-picture style, and the superclass's updateBigContentView runs on the
 * built notification. The constructor passes every setting to the superclass and keeps the ones
 * this class uses itself.
 */
package it.ixdevex.selectedbytim.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.SingleFragmentActivity;
import com.dallero.wallkit.ui.services.NotificationPresenter;

import it.mvvm.core.ViewModel;
import it.mvvm.core.ViewModelFragment;
import it.ixdevex.selectedbytim.push.app.TimPushArgument;
import it.ixdevex.selectedbytim.push.feedback.TimFeedbackArgument;
import it.ixdevex.selectedbytim.push.feedback.activity.FakeFeedbackActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Posts the notification of a push that names an app: cover, title and text, a tap that opens the
 * app detail (or the custom url, or the store), and one action per feedback button.
 */
public class TimAndroidNotificationHelper extends NotificationPresenter {

    /** Same id as the daily push, so a push replaces the notification already shown. */
    private static final int NOTIFICATION_ID = 1;

    private final Application application;
    private final ImageLoader imageLoader;
    private final Class<? extends ViewModelFragment<? extends ViewModel<AppDetailArgument, ?>>> detailActivity;
    private final int iconRes;
    private final int actionIconRes;
    private final NotificationManager notificationManager;

    public TimAndroidNotificationHelper(Application application, ImageLoader imageLoader, Class<? extends ViewModelFragment<? extends ViewModel<AppDetailArgument, ?>>> detailActivity, int iconRes, int coverPlaceholderRes, int actionIconRes, int layoutRes, int clickViewId, int imageViewId, int titleViewId, int textViewId, int paddingViewId) {
        super(application, imageLoader, detailActivity, iconRes, coverPlaceholderRes, actionIconRes, layoutRes, clickViewId, imageViewId, titleViewId, textViewId, paddingViewId);
        this.application = application;
        this.imageLoader = imageLoader;
        this.detailActivity = detailActivity;
        this.iconRes = iconRes;
        this.actionIconRes = actionIconRes;
        // Looked up once in the constructor and reused for every post.
        this.notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showNotification(String title, String text, String imageUrl, AppDetailArgument args, int smallIconRes,
                                 Class<?> installActivity, TimFeedbackArgument feedback, TimPushArgument push) {
        App app = args.getApp();
        // Request code 1 with FLAG_UPDATE_CURRENT reuses the same pending intent and overwrites
        // its extras, so a tap opens the latest push.
        PendingIntent contentIntent = PendingIntent.getActivity(application, NOTIFICATION_ID,
                createIntent(args, installActivity, push), PendingIntent.FLAG_UPDATE_CURRENT);

        // Falls back to the bundled iconRes when the push hides the app icon or the load returns
        // null.
        Bitmap icon = push.showAppIcon() ? imageLoader.loadBitmapSync(app.getIconImageUrl()) : null;
        if (icon == null) {
            icon = BitmapFactory.decodeResource(application.getResources(), iconRes);
        }
        // A null or empty imageUrl skips the load and leaves the notification without a cover.
        Bitmap cover = TextUtils.isEmpty(imageUrl) ? null : imageLoader.loadBitmapSync(imageUrl);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(application)
                .setSmallIcon(smallIconRes)
                .setContentTitle(title)
                .setContentText(text)
                .setLargeIcon(icon)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // The big-picture style is set only when a cover loaded; otherwise the builder keeps its
        // default style.
        if (cover != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(cover).setBigContentTitle(title).setSummaryText(text));
        }
        addFeedbackButtons(builder, feedback);

        Notification notification = builder.build();
        // Runs after build because it works on the finished Notification object.
        if (cover != null) {
            updateBigContentView(title, text, contentIntent, icon, cover, notification, push.showAppIcon());
        }
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * The store (install screen) when the push asks for it or hides the detail, else the detail
     * screen, which opens the custom url itself when there is one.
     */
    private Intent createIntent(AppDetailArgument args, Class<?> installActivity, TimPushArgument push) {
        // Example: showInStore false with showPushDetail true goes to the detail screen. Either
        // showInStore true or showPushDetail false goes to installActivity, carrying the app's
        // click destination url.
        if (push.showInStore() || !push.showPushDetail()) {
            return new Intent(application, installActivity)
                    .putExtra("url", args.getApp().getClickDestinationUrl())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Intent intent = SingleFragmentActivity.createArgumentIntent(application, detailActivity, args);
        if (push.hasCustomDestinationUrl()) {
            intent.putExtra("custom_url", push.getCustomDestinationUrl());
        }
        // setFlags replaces any flags set on the intent before, rather than adding to them.
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }

    /**
     * Each button opens FakeFeedbackActivity with the extras ActivityFeedbackHandler reads.
     */
    private void addFeedbackButtons(NotificationCompat.Builder builder, TimFeedbackArgument feedback) {
        // No feedback, or feedback without a button list, adds no actions.
        List<TimFeedbackArgument.Button> buttons = feedback == null ? null : feedback.getButtons();
        if (buttons == null) {
            return;
        }
        for (int i = 0; i < buttons.size(); i++) {
            TimFeedbackArgument.Button button = buttons.get(i);
            Intent intent = new Intent(application, FakeFeedbackActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("feedback_text", button.getText())
                    .putExtra("feedback_payload", button.getPayload())
                    .putExtra("feedback_extras", new HashMap<>(button.getExtras()));
            // One request code per button, so each keeps its own extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(application, NOTIFICATION_ID + 1 + i, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // Every action uses the same icon and shows the button's text as its label.
            builder.addAction(actionIconRes, button.getText(), pendingIntent);
        }
    }
}
