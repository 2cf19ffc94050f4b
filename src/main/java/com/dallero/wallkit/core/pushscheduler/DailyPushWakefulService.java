/*
 * Wakeful intent service whose work, run on its worker thread while the library holds a wake lock,
 * fetches the PushCoordinator from the application component and sends one push.
 */
package com.dallero.wallkit.core.pushscheduler;

import android.content.Intent;

import com.commonsware.cwac.wakeful.WakefulIntentService;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.AppComponentHolder;

public class DailyPushWakefulService extends WakefulIntentService {

    public DailyPushWakefulService() {
        super("AppService");
    }

    @Override
    protected void doWakefulWork(Intent intent) {
        PushCoordinator pushCoordinator = ((AppComponent) AppComponentHolder.from(this)).getPushCoordinator();
        pushCoordinator.sendPush();
    }

}
