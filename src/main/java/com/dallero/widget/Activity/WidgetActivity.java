/*
 * Runs as the configuration step when a widget is added: it reads the widget id from the launching
 * intent, starts the update service for that id and returns RESULT_OK carrying the id. Without a
 * valid id it finishes with the cancelled result set at the start.
 */
package com.dallero.widget.Activity;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.dallero.widget.Layouts;
import com.dallero.widget.scheduler.UpdateWidgetIntentService;

public class WidgetActivity extends FragmentActivity {
  private static final String[] SUPPORTED_DEVICES = new String[] { "msm8916_64" };

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set to cancelled first, so any exit before completeWidgetConfig, including a back press or
    // the finish below, reports a cancelled setup to the host.
    setResult(RESULT_CANCELED);
    setContentView(Layouts.activity_widget_layout);

    Log.d("DEVICE", Build.DEVICE);
    int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    if (getIntent().getExtras() != null) {
      appWidgetId = getIntent().getExtras()
          .getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
    }
    if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
      completeWidgetConfig(appWidgetId);
    } else {
      finish();
    }
  }

  public void completeWidgetConfig(int appWidgetId) {
    startService(UpdateWidgetIntentService.createIntent(this, new int[] { appWidgetId }));

    Intent resultValue = new Intent();
    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
    setResult(RESULT_OK, resultValue);
    finish();
  }
}
