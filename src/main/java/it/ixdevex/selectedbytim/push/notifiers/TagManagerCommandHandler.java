package it.ixdevex.selectedbytim.push.notifiers;

import android.content.Context;
import android.os.Bundle;

import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.core.pushscheduler.refresh.RefreshPolicy;
import com.dallero.wallkit.core.pushscheduler.refresh.RefreshTracker;
import com.dallero.wallkit.model.services.TrackingHelper;

import it.ixdevex.selectedbytim.push.utils.BundleUtils;
import it.ixdevex.selectedbytim.push.utils.DelayedTask;

/**
 * Handles daily push trigger commands.
 */
public class TagManagerCommandHandler {

    /** The push coordinator */
    private PushCoordinator dailyPushManager;
    /** The tracking helper */
    private TrackingHelper trackingHelper;

    public TagManagerCommandHandler(PushCoordinator dailyPushManager, TrackingHelper trackingHelper) {
        this.dailyPushManager = dailyPushManager;
        this.trackingHelper = trackingHelper;
    }

    /**
     * Handles daily push trigger event.
     *
     * @param context the context.
     * @param extras extra bundle to read
     */
    public void handleDailyTrigger(Context context, Bundle extras) {
        // true to send daily trigger (and refresh tag manager first)
        boolean sendDailyTrigger = BundleUtils.booleanFromBundleStr(extras, "daily_trigger");
        // true to show app in store
        boolean showAppInStore = BundleUtils.booleanFromBundleStr(extras, "show_in_store");
        // true to force tag manger refresh
        boolean forceTagManagerRefresh = BundleUtils.booleanFromBundleStr(extras, "tag_refresh");

        // tag_refresh only takes effect together with daily_trigger; on its own it does nothing.
        if (sendDailyTrigger) {
            // IF refresh tag manager
            boolean postSend = false;
            if (refreshTagManager(context, dailyPushManager, forceTagManagerRefresh)) {
                postSend = true;
            }

            // POST SEND TRIGGER
            long delay = postSend ? 5000 : 0;
            // The push is sent and tracked as event push/trigger from the posted task, not during
            // this call.
            DelayedTask.postExecute(() -> {
                dailyPushManager.sendPush();
                trackingHelper.trackEvent("push", "trigger");
            }, delay);
        }

    }

    /**
     * Check if tag manager needs to be refreshed. Then perform refresh if it's needed or forced.
     *
     * @param forceRefresh true to force refresh
     * @return true if refreshed was performed.
     */
    private boolean refreshTagManager(Context context, PushCoordinator pushCoordinator, boolean forceRefresh) {
        RefreshPolicy tagRefreshTracker = RefreshTracker.create(context);
        boolean result = false;
        // forceRefresh skips the due check, and a forced refresh is recorded just like a due one.
        if (tagRefreshTracker.isRefreshDue() || forceRefresh) {
            pushCoordinator.getContainerHolder().refresh();
            tagRefreshTracker.recordRefresh();
            result = true;
        }

        return result;
    }

}
