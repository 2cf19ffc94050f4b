/*
 * Builds device models either from explicit values or from a gatherer's values.
 */
package instal.gcmlib.Core.Registration;

import instal.gcmlib.Core.Models.InstalDevice;
import instal.gcmlib.Core.Registration.Information.Interfaces.InformationGatherer;

public class InstalDeviceFactory {

    public static InstalDevice build(String deviceId, String gaid, String locale, Integer timezone) {
        return new InstalDevice(deviceId, gaid, locale, timezone);
    }

    /**
     * Reads id, gaid, language and timezone in that order. An AndroidInformationGatherer that is
     * not yet ready throws on the first read.
     */
    public static InstalDevice build(InformationGatherer gatherer) {
        return build(
                gatherer.getDeviceId(),
                gatherer.getGaid(),
                gatherer.getLanguage(),
                gatherer.getTimezone()
        );
    }
}
