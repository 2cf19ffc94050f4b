// Stand-in for CWAC Wakeful's AlarmReceiver (com.commonsware.cwac:wakeful, not served by any
// registry): when the alarm fires, makes the AlarmListener that WakefulIntentService.scheduleAlarms
// recorded (by its no-argument constructor), notes the time, and calls its sendWakefulWork.
package com.commonsware.cwac.wakeful;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String name = WakefulIntentService.prefs(context).getString(WakefulIntentService.KEY_LISTENER, null);
        if (name == null) {
            Log.w("AlarmReceiver", "No AlarmListener recorded; alarm ignored");
            return;
        }
        try {
            WakefulIntentService.AlarmListener listener = (WakefulIntentService.AlarmListener)
                    Class.forName(name).getDeclaredConstructor().newInstance();
            WakefulIntentService.prefs(context).edit()
                    .putLong(WakefulIntentService.KEY_LAST_ALARM, System.currentTimeMillis()).apply();
            listener.sendWakefulWork(context);
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e("AlarmReceiver", "Cannot make AlarmListener " + name, e);
        }
    }
}
