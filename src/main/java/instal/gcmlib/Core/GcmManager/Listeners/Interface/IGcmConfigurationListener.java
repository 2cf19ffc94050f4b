/*
 * Callbacks that pass a listener the manager with a configuration that was found invalid or has
 * newly changed.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Interface;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;

public interface IGcmConfigurationListener {

    void onInvalidConfiguration(GcmAbstract manager, IGcmConfiguration lastConfiguration);

    void onConfigurationChanged(GcmAbstract manager, IGcmConfiguration newConfiguration);
}
