/*
 * On each broadcast it receives, starts UpdateWidgetIntentService under a wake lock with SLEEP set
 * and no widget ids, which is what makes the service release the lock when done; a
 * SecurityException is logged and dropped.
 */
package com.dallero.widget.scheduler;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class UpdateWidgetReceiver extends WakefulBroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      Log.d("UpdateWidget", "onReceive: " + intent);
      Intent serviceIntent = new Intent(context, UpdateWidgetIntentService.class);
      // Passed unchanged to the updater's update call as its sleep argument.
      serviceIntent.putExtra("SLEEP", 120_000);
      startWakefulService(context, serviceIntent);
    } catch (SecurityException e) {
      Log.d("UpdateWidget", "WAKELOCK Permission not available");
    }
  }
}
