/*
 * On each broadcast it receives, starts UpdateWidgetIntentService under a wake lock with no widget
 * ids and no SLEEP extra; a SecurityException, as when a permission is missing, is only logged.
 */
package com.dallero.widget.scheduler;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;
import android.util.Log;

public class ConnectionChangedReceiver extends WakefulBroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    try {
      Log.d("ConnectionChanged", "onReceive: " + intent);
      startWakefulService(context, new Intent(context, UpdateWidgetIntentService.class));
    } catch (SecurityException e) {
      Log.d("ConnectionChanged", "CONNECTIONCHANGED Permission not available");
    }
  }
}
