package com.dallero.wallkit.model.services;

import com.commonsware.cwac.wakeful.WakefulIntentService;

/**
 * Sets and clears the alarms of a wakeful service.
 */
public interface WakefulServiceScheduler {
    void schedule(WakefulIntentService.AlarmListener listener);

    void cancel();
}
