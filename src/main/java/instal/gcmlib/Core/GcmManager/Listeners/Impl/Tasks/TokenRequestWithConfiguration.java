/*
 * Requests a fresh GCM token whenever the configuration is reported changed and logs that it did
 * so; invalid configurations trigger nothing.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Impl.Tasks;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers.LoggerListener;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmConfigurationListener;

public class TokenRequestWithConfiguration extends LoggerListener implements IGcmConfigurationListener {

    public TokenRequestWithConfiguration(String tag) { super(tag); }

    public static TokenRequestWithConfiguration create(String defaultTag){ return new TokenRequestWithConfiguration(defaultTag); }

    @Override
    public void onConfigurationChanged(GcmAbstract ga, IGcmConfiguration config) {
        // The request comes before the log line, so an exception from requestGCMToken skips the
        // log and propagates back into the dispatch loop.
        ga.requestGCMToken(true, false);
        logd("Configuration changed - requesting new gcm token");
    }

    /**
     * Does nothing, so an invalid configuration starts no token request.
     */
    @Override
    public void onInvalidConfiguration(GcmAbstract ga, IGcmConfiguration config) {

    }
}
