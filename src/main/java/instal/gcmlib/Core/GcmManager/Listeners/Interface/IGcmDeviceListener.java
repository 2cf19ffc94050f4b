/*
 * Callbacks for the start, failure (with a message) and completion (with the registered device) of
 * a device registration, each given the manager and the information gatherer.
 */
package instal.gcmlib.Core.GcmManager.Listeners.Interface;

import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.Models.InstalDevice;
import instal.gcmlib.Core.Registration.Information.Interfaces.InformationGatherer;

public interface IGcmDeviceListener {

    void onDeviceRegistrationStarted(GcmAbstract manager, InformationGatherer gatherer);

    void onDeviceRegistrationError(GcmAbstract manager, InformationGatherer gatherer, String errorMessage);

    void onDeviceRegistrationCompleted(GcmAbstract manager, InformationGatherer gatherer, InstalDevice registeredDevice);
}
