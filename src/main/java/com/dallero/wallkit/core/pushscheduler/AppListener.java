/*
 * Acts as the wakeful-intent library's alarm listener: scheduleAlarms pulls the clock, container
 * manager and settings from the application component, and sendWakefulWork starts
 * DailyPushWakefulService. The scheduling helpers turn an HHMM integer into a next trigger, may
 * refresh the container first, and replace the pending intent's alarm with an inexact repeating
 * one whose period is whole days.
 */
package com.dallero.wallkit.core.pushscheduler;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.util.Log;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.commonsware.cwac.wakeful.WakefulIntentService.AlarmListener;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Frequency;
import com.dallero.wallkit.core.pushscheduler.refresh.RefreshPolicy;
import com.dallero.wallkit.core.pushscheduler.refresh.RefreshTracker;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.ContainerHolderManager;

public class AppListener implements AlarmListener {

  public final static  String TAG = "AppListener";
  private static final boolean AUTO_PUSH_SCHEDULE = false;

  /**
   * Package-private so the members injector can set them; they stay null until scheduleAlarms has
   * run injection.
   */
  Clock clock;
  ContainerHolderManager containerHolderManager;
  AppSettings wallKitConfig;

  @Override
  public void scheduleAlarms(AlarmManager mgr, PendingIntent pi, Context context) {
    AppComponent component = (AppComponent) AppComponentHolder.from(context);
    component.injectAppListener(this);
  }

  private void scheduleFromConfig(AlarmManager mgr, PendingIntent pi, Context context, Integer recurringPushTime) {
    scheduleAtTime(mgr, pi, recurringPushTime, wallKitConfig.getFrequency(),
      RefreshTracker.create(context));
  }

  private void scheduleAtTime(AlarmManager mgr, PendingIntent pi, Integer time, Frequency frequency, RefreshPolicy refreshPolicy) {
    // time is HHMM, so 1930 gives 19 hours and 30 minutes; a null time throws NullPointerException
    // on unboxing.
    int triggerHours = time / 100;
    int triggerMinutes = time % 100;

    Log.d(TAG, "Push scheduled");

    // No refresh happens when frequency is OFF; otherwise one happens only when the policy reports
    // it due, and is then recorded.
    if(frequency != Frequency.OFF) {
      if (refreshPolicy.isRefreshDue()) {
        containerHolderManager.refresh();
        refreshPolicy.recordRefresh();
        Log.d(TAG, "TAG Manager: refresh()");
      }
    }

    // Every frequency other than DAILY, including OFF, takes the weekly calculation with 7 as its
    // third argument.
    long nextTrigger = (frequency == Frequency.DAILY) ?
      clock.getNextTriggerAtTime(triggerHours, triggerMinutes) :
      clock.getNextWeeklyTriggerAtTime(triggerHours, triggerMinutes, 7);

    // one day in milliseconds, times the frequency value
    long repeatPeriod = AlarmManager.INTERVAL_DAY * frequency.getValue();

    mgr.cancel(pi);
    // RTC wall-clock alarms do not wake a sleeping device, and inexact repeating lets the system
    // shift delivery.
    mgr.setInexactRepeating(
        AlarmManager.RTC,
        nextTrigger,
        repeatPeriod,
        pi);
  }

  @Override
  public void sendWakefulWork(Context context) {
    WakefulIntentService.sendWakefulWork(context, DailyPushWakefulService.class);
  }

  @Override
  public long getMaxAge() {
    return (AlarmManager.INTERVAL_HOUR / 2);
  }

}
