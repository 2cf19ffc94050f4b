/*
 * Callbacks for the start, failure with a message, and completion of a registration, each given
 * only the manager.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Interface;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;

public interface IGcmInstalRegistrationListener {

    void onRegistrationStarted(GcmAbstract manager);

    void onRegistrationError(GcmAbstract manager, String errorMessage);

    void onRegistrationCompleted(GcmAbstract manager);
}
