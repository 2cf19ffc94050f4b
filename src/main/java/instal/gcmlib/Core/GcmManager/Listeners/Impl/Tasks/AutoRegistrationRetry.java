/*
 * Retries registration after each registration error by scheduling ga.requestGCMToken(false,
 * false) on a scheduler whose wait doubles from a 10-second base. A completed registration resets
 * that backoff, and start callbacks are ignored. Callbacks must arrive on a thread with an Android
 * Looper, since the scheduler posts through a new Handler.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Impl.Tasks;

import java.util.concurrent.TimeUnit;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers.LoggerListener;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmInstalRegistrationListener;

public class AutoRegistrationRetry extends LoggerListener implements IGcmInstalRegistrationListener {

    /**
     * Backoff state lives as long as this instance, so errors across several registrations keep
     * lengthening the delay until a completion resets it.
     */
    private IncrementalScheduler scheduler = new IncrementalScheduler(TimeUnit.SECONDS.toMillis(10));

    public AutoRegistrationRetry(String tag) { super(tag); }

    public static AutoRegistrationRetry create(String defaultTag){ return new AutoRegistrationRetry(defaultTag); }

    @Override
    public void onRegistrationStarted(final GcmAbstract ga) {

    }

    @Override
    public void onRegistrationError(final GcmAbstract ga, final String error) {
        logd("Registration error, scheduled new try in: " + scheduler.getDelay()/1000 + " seconds");
        // Each error posts its own retry. Tasks posted earlier stay queued, and a later completion
        // does not cancel them.
        scheduler.onError(new Runnable() {
            @Override
            public void run() {
                ga.requestGCMToken(false, false);
            }
        });
    }

    @Override
    public void onRegistrationCompleted(GcmAbstract ga) {
        // Retries is non-zero only after an error since the last reset, so the message appears
        // only when there was backoff to clear.
        if(scheduler.getRetries() != 0) {
            logd("Registration completed -> AutoRegistration schedule reset");
        }
        scheduler.onSuccess();
    }
}
