/*
 * Collects device data asynchronously: gatherInfo reports through the given callback, which
 * receives this gatherer, and isReady and the getters expose the collected values.
 */
package instal.gcmlib.Core.Registration.Information.Interfaces;

public interface InformationGatherer {

    void gatherInfo( DeviceInformationCallback callback);

    boolean isReady();

    String getGaid();

    String getDeviceId();

    String getLanguage();

    Integer getTimezone();

    String getPackage();

    String getToken();

    String getPushFrequency();

}
