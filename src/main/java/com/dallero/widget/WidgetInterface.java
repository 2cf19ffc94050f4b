/*
 * Builds RemoteViews for home-screen widgets and pushes them through AppWidgetManager.
 * updateWidget puts a page flipper in place, fed by WidgetPageService, and adds a click template
 * that broadcasts back to the widget provider class. showLoading swaps in a plain loading layout.
 * The notify methods make the flipper's adapter reload its pages. The package name and application
 * are fixed at construction and shared by every call.
 */
package com.dallero.widget;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

public class WidgetInterface {

    private final String packageName;
    private final Application application;
    private Class<? extends WidgetProvider> widgetClass;

    public WidgetInterface(Application application, Class<? extends WidgetProvider> widgetClass) {
        this.application = application;
        this.packageName = application.getPackageName();
        this.widgetClass = widgetClass;
    }

    /**
     * Replaces the whole widget layout. A later showLoading wipes this out, so this method has to
     * run again to bring the flipper back.
     */
    public void updateWidget(int appWidgetId) {
        Log.d("WidgetInterface","Updating widget " + appWidgetId);
        RemoteViews updateView =
                new RemoteViews(packageName, Layouts.adapterviewflipper);

        Intent intent = new Intent(application, WidgetPageService.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        // Intent equality ignores extras, so putting the intent's own URI form, which includes the
        // widget id, into its data makes each widget's service intent distinct. Without this,
        // widgets could share a single RemoteViewsFactory.
        intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));
        updateView.setRemoteAdapter(ResourceIds.page_flipper, intent);

        Intent updateIntent = new Intent(application, widgetClass);
        updateIntent.setAction("com.dallero.widget.ACTION_FROM_WIDGET");
        updateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);

        // Using the widget id as the request code gives each widget its own PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces the extras on one that already exists.
        PendingIntent updatePendingIntent = PendingIntent.getBroadcast(
                application, appWidgetId, updateIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Each page item's click combines this template with the fill-in intents that
        // WidgetPageFactory sets (DEST_URL/APP_ID/SLOT_TYPE or POS), and WidgetProvider.onReceive
        // then tells the two kinds apart.
        updateView.setPendingIntentTemplate(ResourceIds.page_flipper, updatePendingIntent);
        getAppWidgetManager().updateAppWidget(appWidgetId, updateView);
    }

    private AppWidgetManager getAppWidgetManager() {
        return AppWidgetManager.getInstance(application);
    }

    /**
     * Puts a layout with no flipper in place of the current one, so the pages are gone until
     * updateWidget is called again.
     */
    public void showLoading(int appWidgetId) {
        Log.d("WidgetInterface","Showing loading for " + appWidgetId);
        RemoteViews loadingView = new RemoteViews(packageName, Layouts.loading);
        getAppWidgetManager().updateAppWidget(appWidgetId, loadingView);
    }

    /**
     * Triggers onDataSetChanged in the flipper's RemoteViewsFactory, which re-reads the size and
     * the app list, without rebuilding the outer layout.
     */
    public void notifyDataChanged(int appWidgetId) {
        getAppWidgetManager().notifyAppWidgetViewDataChanged(appWidgetId, ResourceIds.page_flipper);
    }

    public void notifyDataChangedForIds(int[] appWidgetIds) {
        getAppWidgetManager().notifyAppWidgetViewDataChanged(appWidgetIds, ResourceIds.page_flipper);
    }
}
