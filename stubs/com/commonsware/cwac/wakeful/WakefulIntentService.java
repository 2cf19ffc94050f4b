// Stand-in for CWAC Wakeful's WakefulIntentService (com.commonsware.cwac:wakeful, not served by any
// registry): an IntentService whose work runs under a partial PowerManager wake lock taken by
// sendWakefulWork, and alarms scheduled through an AlarmListener with AlarmManager. The listener's
// class is kept in SharedPreferences so that AlarmReceiver can make it when the alarm fires.
package com.commonsware.cwac.wakeful;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.PowerManager;

public abstract class WakefulIntentService extends IntentService {

    public interface AlarmListener {
        void scheduleAlarms(AlarmManager mgr, PendingIntent pi, Context context);

        void sendWakefulWork(Context context);

        long getMaxAge();
    }

    static final String PREFS = "com.commonsware.cwac.wakeful.WakefulIntentService";
    static final String KEY_LISTENER = "listener";
    static final String KEY_LAST_ALARM = "lastAlarm";
    private static final String EXTRA_LOCKED = "com.commonsware.cwac.wakeful.LOCKED";

    private static PowerManager.WakeLock lock;

    public WakefulIntentService(String name) {
        super(name);
        setIntentRedelivery(true);
    }

    protected abstract void doWakefulWork(Intent intent);

    private static synchronized PowerManager.WakeLock getLock(Context context) {
        if (lock == null) {
            PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
            lock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, PREFS);
            lock.setReferenceCounted(true);
        }
        return lock;
    }

    public static void sendWakefulWork(Context context, Intent intent) {
        getLock(context).acquire();
        context.startService(intent.putExtra(EXTRA_LOCKED, true));
    }

    public static void sendWakefulWork(Context context, Class<?> serviceClass) {
        sendWakefulWork(context, new Intent(context, serviceClass));
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    static PendingIntent alarmIntent(Context context) {
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
        return PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), flags);
    }

    /**
     * Schedules when forced, when no alarm has fired yet, or when the last one fired longer ago than
     * the listener's getMaxAge() (the alarms were lost, e.g. by a reboot).
     */
    public static void scheduleAlarms(AlarmListener listener, Context context, boolean force) {
        SharedPreferences prefs = prefs(context);
        long lastAlarm = prefs.getLong(KEY_LAST_ALARM, 0);
        if (force || lastAlarm == 0 || System.currentTimeMillis() - lastAlarm > listener.getMaxAge()) {
            prefs.edit().putString(KEY_LISTENER, listener.getClass().getName()).apply();
            AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            listener.scheduleAlarms(mgr, alarmIntent(context), context);
        }
    }

    public static void cancelAlarms(Context context) {
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        mgr.cancel(alarmIntent(context));
        prefs(context).edit().remove(KEY_LISTENER).remove(KEY_LAST_ALARM).apply();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start that did not come through sendWakefulWork, or a redelivery after the process
        // died (and its lock with it), takes the lock here; onHandleIntent releases it.
        if (intent != null && (!intent.getBooleanExtra(EXTRA_LOCKED, false) || (flags & START_FLAG_REDELIVERY) != 0)) {
            getLock(this).acquire();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected final void onHandleIntent(Intent intent) {
        try {
            doWakefulWork(intent);
        } finally {
            PowerManager.WakeLock wakeLock = getLock(this);
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        }
    }
}
