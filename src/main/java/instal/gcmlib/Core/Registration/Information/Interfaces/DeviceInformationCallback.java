/*
 * Reports the ready gatherer back, or an error text instead.
 */
package instal.gcmlib.Core.Registration.Information.Interfaces;

public interface DeviceInformationCallback {

    void onDeviceInfoReady(InformationGatherer information);

    void onDeviceInfoError(String error);

}
