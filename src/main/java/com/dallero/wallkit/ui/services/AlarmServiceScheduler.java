/*
 * Adapts the WakefulIntentService alarm helpers to the WakefulServiceScheduler interface;
 * scheduling and cancelling both use the application context passed to the constructor.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.dallero.wallkit.model.services.WakefulServiceScheduler;

public class AlarmServiceScheduler implements WakefulServiceScheduler {

    private Application application;

    public AlarmServiceScheduler(Application application) {
        this.application = application;
    }

    @Override
    public void schedule(WakefulIntentService.AlarmListener listener) {
        // The true flag is scheduleAlarms' force argument, so the listener's alarms are scheduled
        // on every call, even when they were set up before.
        WakefulIntentService.scheduleAlarms(listener, application, true);
    }

    @Override
    public void cancel() {
        WakefulIntentService.cancelAlarms(application);
    }
}
