/*
 * Builds and posts the notification for a push message. First it picks what a tap opens: an
 * external activity given the app's click URL, or the detail screen with the argument attached. It
 * then loads a large icon and an optional cover bitmap synchronously through the ImageLoader. With
 * a cover it uses a big-picture style with a show-details action, then fits a custom expanded
 * layout. Every post uses notification id 1, so each one replaces the one before.
 */
package com.dallero.wallkit.ui.services;

import android.annotation.TargetApi;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.dallero.resources.Strings;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.core.pushscheduler.PushSender;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.ui.SingleFragmentActivity;

import it.mvvm.core.ViewModel;
import it.mvvm.core.ViewModelFragment;

public class NotificationPresenter implements PushSender {


    private final ImageLoader imageLoader;
    private final NotificationManager notificationManager;
    private Class<? extends ViewModelFragment<? extends ViewModel<AppDetailArgument, ?>>> detailFragment;
    private Application application;
    /**
     * Large icon when the push has no app, and the fallback when the app's icon URL is empty.
     */
    private int iconRes;
    /**
     * Cover used when there is no app and the image URL is empty.
     */
    private int coverPlaceholderRes;
    /**
     * Icon of the show-details action; without an app its bitmap is also the large icon of the
     * expanded picture.
     */
    private int actionIconRes;
    private int layoutRes;
    /**
     * View in the custom layout that receives the tap intent; unlike the ids below, it is set
     * without a positive-id check.
     */
    private int clickViewId;
    /**
     * These view ids are optional: a value of 0 or less leaves that view in the expanded layout
     * untouched.
     */
    private final int titleViewId;
    private final int paddingViewId;
    private final int imageViewId;
    private final int textViewId;

    public NotificationPresenter(Application application, ImageLoader imageLoader, Class<? extends ViewModelFragment<? extends ViewModel<AppDetailArgument, ?>>> detailFragment, int iconRes, int coverPlaceholderRes, int actionIconRes, int layoutRes, int clickViewId, int imageViewId, int titleViewId, int textViewId, int paddingViewId) {
        this.application = application;
        this.imageLoader = imageLoader;
        this.detailFragment = detailFragment;
        this.iconRes = iconRes;
        this.coverPlaceholderRes = coverPlaceholderRes;
        this.actionIconRes = actionIconRes;
        this.layoutRes = layoutRes;
        this.clickViewId = clickViewId;
        this.imageViewId = imageViewId;
        this.titleViewId = titleViewId;
        this.textViewId = textViewId;
        this.paddingViewId = paddingViewId;
        this.notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void showNotification(String title, String body, String image, AppDetailArgument args, int smallIconRes) {
        // With no destination class, a tap always opens the detail screen.
        showNotification(title, body, image, args, smallIconRes, null);

    }

    private Intent createIntent(AppDetailArgument args, Class destination) {
        // The external destination is used only when both an app and a destination class exist;
        // its intent carries the app's click URL under "url".
        if (args.getApp() != null && destination != null) {
            return new Intent(this.application, destination).putExtra("url", args.getApp().getClickDestinationUrl());
        }

        // Otherwise the result opens the detail view, with args attached as its argument.
        Intent intent = SingleFragmentActivity.createArgumentIntent(this.application, this.detailFragment, args);
        // setFlags replaces the intent's flags rather than adding to them; this flag keeps the
        // launched activity out of the recent-apps list.
        intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }

    public void showNotification(String title, String body, String image, AppDetailArgument args, int smallIconRes, Class destination) {
        // args is dereferenced here and again in createIntent, so it must not be null.
        App app = args.getApp();
        boolean hasNoApp = app == null;

        Intent resultIntent = createIntent(args, destination);

        // FLAG_UPDATE_CURRENT refreshes the extras of a matching PendingIntent the system already
        // holds, so a tap carries this message's data and not an older one's.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this.application, 1, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Starts as the action icon; when an app is present it becomes the bitmap loaded from the
        // app's icon URL, or the iconRes drawable when that URL is empty.
        Bitmap appIcon = this.loadIconBitmap(this.actionIconRes);
        if (!hasNoApp) {
            appIcon = this.loadBitmap(app.getIconImageUrl(), this.iconRes);
        }

        // The body is parsed as HTML and flattened to plain text for the collapsed line;
        // DEFAULT_ALL asks for the default sound, vibration and lights.
        NotificationCompat.Builder builder = (new NotificationCompat.Builder(this.application)).setSmallIcon(smallIconRes).setContentTitle(title).setContentText(Html.fromHtml(body).toString()).setAutoCancel(true).setContentIntent(resultPendingIntent).setLargeIcon(hasNoApp ? this.loadIconBitmap(this.iconRes) : appIcon).setDefaults(Notification.DEFAULT_ALL);
        Bitmap cover;
        if (hasNoApp) {
            cover = this.loadBitmap(image, this.coverPlaceholderRes);
        } else {
            // With an app the cover comes straight from its cover image URL with no placeholder; a
            // null result falls through to the plain style below.
            cover = imageLoader.loadBitmapSync(app.getCoverImage());
        }

        NotificationCompat.Builder styledBuilder;
        if (cover != null) {
            // The expanded picture uses appIcon as its large icon and adds a show-details action
            // that fires the same PendingIntent as a tap.
            styledBuilder = builder.setStyle(new NotificationCompat.BigPictureStyle(builder).bigPicture(cover).setBigContentTitle(title).bigLargeIcon(appIcon).setSummaryText(body))
                    .addAction(this.actionIconRes, this.application.getString(Strings.show_details), resultPendingIntent);
        } else {
            // Without a cover the notification keeps the default style, and title and content text
            // are set again from the given strings.
            styledBuilder = builder.setContentText(body).setContentTitle(title);
        }

        Notification notification = styledBuilder.build();

        // The custom expanded view is attached after build(), so it replaces whatever expanded
        // view build() produced.
        if (cover != null) {
            this.updateBigContentView(title, body, resultPendingIntent, appIcon, cover, notification, !hasNoApp);
        }

        // Fixed id 1: posting replaces any notification this presenter showed before.
        this.notificationManager.notify(1, notification);
    }

    @TargetApi(16)
    protected void updateBigContentView(String title, String body, PendingIntent resultPendingIntent, Bitmap appIcon, Bitmap cover, Notification notification, boolean hasApp) {
        // Built from this app's package and layoutRes; each optional view below is filled only
        // when its id is positive.
        RemoteViews bigContentView = new RemoteViews(this.application.getPackageName(), this.layoutRes);
        if(imageViewId > 0) {
            bigContentView.setImageViewBitmap(this.imageViewId, cover);
        }
        if(titleViewId > 0) {
            bigContentView.setTextViewText(this.titleViewId, title);
        }

        if(textViewId > 0){
            bigContentView.setTextViewText(this.textViewId, Html.fromHtml(body).toString());
        }
        // The padding view gets the app icon and zero padding only when an app is present;
        // otherwise it keeps the look set in the layout.
        if(paddingViewId > 0 && hasApp) {
            bigContentView.setImageViewBitmap(this.paddingViewId, appIcon);
            bigContentView.setViewPadding(this.paddingViewId, 0, 0, 0, 0);
        }

        bigContentView.setOnClickPendingIntent(this.clickViewId, resultPendingIntent);
        // The bigContentView field dates from API level 16, which the TargetApi annotation
        // declares.
        notification.bigContentView = bigContentView;
    }

    /**
     * The default bitmap is decoded even when a URL is given; a null or empty URL returns that
     * default instead of loading, and the loader's result may itself be null.
     */
    private Bitmap loadBitmap(String url, int defaultRes) {
        Bitmap defaultBitmap = this.loadIconBitmap(defaultRes);
        return !TextUtils.isEmpty(url) ? this.imageLoader.loadBitmapSync(url) : defaultBitmap;
    }

    /**
     * Returns null when the resource is not a BitmapDrawable, so callers may get no bitmap at all.
     */
    private Bitmap loadIconBitmap(int defaultLargeIconResId) {
        Bitmap icon = null;
        Drawable drawable = this.loadDrawable(this.application, defaultLargeIconResId);
        if (drawable instanceof BitmapDrawable) {
            icon = ((BitmapDrawable) drawable).getBitmap();
        }
        return icon;
    }

    private Drawable loadDrawable(Context context, int iconRes) {
        // A null theme resolves the drawable without any theme attributes.
        return android.support.v4.content.res.ResourcesCompat.getDrawable(context.getResources(), iconRes, null);
    }


}
