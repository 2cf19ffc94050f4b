/*
 * Refreshes widgets on a background thread: each intent carries optional widget ids, a minimum
 * width and height and a SLEEP delay, which onHandleIntent passes to the updater from the app's
 * component. Intents queue and are handled one at a time, as IntentService does.
 */
package com.dallero.widget.scheduler;

import android.app.IntentService;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

import com.dallero.wallkit.AppComponentHolder;
import com.dallero.widget.WidgetComponent;

public class UpdateWidgetIntentService extends IntentService {

  public UpdateWidgetIntentService() {
    // The name labels the worker thread.
    super(UpdateWidgetIntentService.class.getSimpleName());
  }

  public static Intent createIntent(Context context, int[] widgetIds) {
    // Zero width and height match the defaults onHandleIntent reads when the extras are absent.
    return createIntent(context, widgetIds, 0, 0);
  }

  public static Intent createIntent(Context context, int[] widgetIds, int width, int height) {
    Intent intent = new Intent(context, UpdateWidgetIntentService.class);
    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds);
    intent.putExtra("appWidgetMinWidth", width);
    intent.putExtra("appWidgetMinHeight", height);
    return intent;
  }

  @Override protected void onHandleIntent(Intent intent) {
    int[] widgetIds = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
    int width = intent.getIntExtra("appWidgetMinWidth", 0);
    int height = intent.getIntExtra("appWidgetMinHeight", 0);
    // UpdateWidgetReceiver sets SLEEP to 120 000; createIntent never sets it, so intents built
    // there carry 0.
    int sleep = intent.getIntExtra("SLEEP", 0);
    WidgetComponent component = (WidgetComponent) AppComponentHolder.getComponent(this);

    component.getWidgetUpdater().update(widgetIds, width, height, sleep);

    // intents without widget ids are the ones started by the wakeful receivers
    if (widgetIds == null) UpdateWidgetReceiver.completeWakefulIntent(intent);
  }
}
