/*
 * Home-screen widget provider that routes system and widget broadcasts. Dependencies are injected
 * on the first onReceive. Enabling schedules an hourly inexact alarm to UpdateWidgetReceiver, and
 * disabling cancels it. Update requests, option changes and resize broadcasts from TouchWiz all
 * end up starting UpdateWidgetIntentService with widget ids and a size. Clicks inside the widget
 * either open an app's target through Navigator or switch the flipper to a chosen page.
 */
package com.dallero.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;
import com.dallero.widget.scheduler.UpdateWidgetReceiver;

public class WidgetProvider extends AppWidgetProvider {

    /**
     * These fields are null until onReceive injects them. Null appLoader is the signal that
     * injection has not yet happened.
     */
    WidgetAppLoader appLoader;
    WidgetPrefsStore widgetStore;
    TrackingHelper trackingHelper;
    Navigator navigator;

    /**
     * Cancels before scheduling so a repeated onEnabled leaves only one alarm. RTC does not wake
     * the device, and the first run comes one hour from now.
     */
    @Override public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.d("WidgetProvider", "onEnabled()");
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = createUpdateIntent(context);
        am.cancel(pi);
        long refreshTime = AlarmManager.INTERVAL_HOUR;
        am.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + refreshTime,
                refreshTime, pi);
    }

    private PendingIntent createUpdateIntent(Context context) {
        Intent intent = new Intent(context, UpdateWidgetReceiver.class);

        // A fixed request code and flags of 0 make onEnabled and onDisabled build matching
        // PendingIntents, so cancel finds the scheduled alarm.
        return PendingIntent.getBroadcast(context, 12345, intent, 0);
    }

    @Override public void onDisabled(Context context) {
        super.onDisabled(context);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent pi = createUpdateIntent(context);
        am.cancel(pi);
    }

    /**
     * A width and height of 0 tell WidgetUpdater this is not a resize, so it shows the loading
     * layout and does a full update.
     */
    public void updateWidget(Context context, int[] widgetIds, int widgetWidth, int widgetHeight) {
        Log.d("WidgetProvider", "updateWidget()");

        context.startService(
                UpdateWidgetIntentService.createIntent(context, widgetIds, widgetWidth, widgetHeight));
    }

    @Override public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        com.annimon.stream.IntStream.of(appWidgetIds).boxed()
                .forEach(WidgetStoreDeleteConsumer.create(widgetStore));
        trackingHelper.trackEvent("Widget", "Widget deleted");
    }

    /**
     * Missing span extras default to 0 and are ignored. A missing id defaults to 0 and is still
     * accepted. Example: spans 4×2 give a minimum width of 296 and a minimum height of 148.
     */
    private void handleTouchWizResize(Context context, Intent intent) {
        Log.d("WidgetProvider", "TouchWiz Detected, handling inputs");
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int id = intent.getIntExtra("widgetId", 0);
        int spanX = intent.getIntExtra("widgetspanx", 0);
        int spanY = intent.getIntExtra("widgetspany", 0);
        if (id < 0 || spanX <= 0 || spanY <= 0) {
            return;
        }
        Bundle options = new Bundle();
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, spanY * 74);
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, spanX * 74);
        onAppWidgetOptionsChanged(context, manager, id, options);
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager,
            int appWidgetId, Bundle newOptions) {
        Log.d("WidgetProvider", "Widget option changed()");
        // These values reach WidgetUpdater as a resize, which only refreshes page data. When both
        // are positive, they are also saved as the widget's size.
        int minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
        int minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT);
        updateWidget(context, new int[] { appWidgetId }, minWidth, minHeight);
    }

    @Override public void onReceive(Context context, Intent intent) {
        Log.d("WidgetProvider", "onReceive()");
        // Injection happens before any dispatch, because onDeleted and the click branch use the
        // injected fields. It runs once per instance, and the check is on appLoader.
        if (appLoader == null) {
            ((WidgetComponent) AppComponentHolder.getComponent(context)).injectWidgetProvider(
                    this);
        }

        String action = intent.getAction();

        if ("com.sec.android.widgetapp.APPWIDGET_RESIZE".equals(action)) {
            handleTouchWizResize(context, intent);
        } else if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(action)) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                int[] appWidgetIds = extras.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
                if (appWidgetIds != null && appWidgetIds.length > 0) {
                    // The ids come from the broadcast and the size is 0×0, so this is treated as a
                    // full, non-resize update.
                    updateWidget(context, appWidgetIds, 0, 0);
                }
            }
        } else if ("com.dallero.widget.ACTION_FROM_WIDGET".equals(action)) {
            String url = intent.getStringExtra("DEST_URL");
            if (url != null) {
                String appId = intent.getStringExtra("APP_ID");
                String slotType = intent.getStringExtra("SLOT_TYPE");
                navigator.openAd(context, "Widget", null, appId, url, null,
                        slotType);
            } else {
                // A logo click carries only POS. A partial update changes only the displayed child
                // and keeps the flipper's adapter and click template. A missing widget id defaults
                // to 0.
                final int pos = intent.getIntExtra("POS", 0);
                RemoteViews updateView =
                        new RemoteViews(context.getPackageName(), Layouts.adapterviewflipper);
                updateView.setInt(ResourceIds.page_flipper, "setDisplayedChild", pos);

                int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
                AppWidgetManager.getInstance(context).partiallyUpdateAppWidget(appWidgetId, updateView);
            }
        } else {
            // Other actions, such as enable, disable, delete and option changes, fall through to
            // AppWidgetProvider, which calls the overrides above.
            super.onReceive(context, intent);
        }
    }
}
