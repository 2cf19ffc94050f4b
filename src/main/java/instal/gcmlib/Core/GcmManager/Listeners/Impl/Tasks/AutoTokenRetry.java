/*
 * Retries token retrieval after an invalid token with delays doubling from a 10-second base, and
 * resets the backoff whenever a new token arrives; token requests are ignored.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Impl.Tasks;

import java.util.concurrent.TimeUnit;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmTokenListener;
import instal.gcmlib.Core.GoogleGcm.Services.GCMToken;

public class AutoTokenRetry implements IGcmTokenListener {

    private IncrementalScheduler scheduler = new IncrementalScheduler(TimeUnit.SECONDS.toMillis(10));

    public static AutoTokenRetry create(){ return new AutoTokenRetry(); }


    @Override
    public void onNewToken(final GcmAbstract ga, GCMToken token) {
        scheduler.onSuccess();
    }

    @Override
    public void onInvalidToken(final GcmAbstract ga, GCMToken token) {
        // The context check runs when the delayed task fires, not when the error arrives. If ga
        // has no context by then, the retry is skipped without a log, yet that attempt still
        // counted toward the backoff.
        scheduler.onError(new Runnable() {
            @Override
            public void run() {
                if(ga.contextAvailable()){
                    ga.requestGCMToken(true, false);
                }
            }
        });
    }

    @Override
    public void onTokenRequest(GcmAbstract ga) {

    }
}
