/*
 * Logs registration start, error and completion, and for error and completion reports how many
 * milliseconds have passed since the most recent start.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmInstalRegistrationListener;

public class RegistrationLogger extends LoggerListener implements IGcmInstalRegistrationListener {

    /**
     * Wall-clock start in milliseconds, one per instance. Each start overwrites it, and until the
     * first start it stays 0, so elapsed figures are then counted from 0.
     */
    private long registrationStart = 0;

    public RegistrationLogger(String tag) { super(tag); }

    public static RegistrationLogger create(String defaultTag){ return new RegistrationLogger(defaultTag); }


    @Override
    public void onRegistrationStarted(GcmAbstract ga) {
        logd("Registration started");
        registrationStart = System.currentTimeMillis();
    }

    @Override
    public void onRegistrationError(GcmAbstract ga, String error) {
        loge("Registration error: " + error + " After: " + (System.currentTimeMillis() - registrationStart) + "ms");
    }

    @Override
    public void onRegistrationCompleted(GcmAbstract ga) {
        logd("Registration completed: " + " After: " + (System.currentTimeMillis() - registrationStart) + "ms");
    }
}
