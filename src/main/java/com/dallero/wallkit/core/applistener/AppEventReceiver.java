package com.dallero.wallkit.core.applistener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes the package broadcasts it is registered for to AppEventService.
 */
public class AppEventReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    context.startService(new Intent(intent).setClass(context, AppEventService.class));
  }
}
