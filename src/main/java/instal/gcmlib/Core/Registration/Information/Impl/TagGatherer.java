/*
 * Gatherer that returns fixed constants: each string is named after its field, timezone is 0 and
 * push frequency is "DAILY". It is always ready.
 */
package instal.gcmlib.Core.Registration.Information.Impl;

import instal.gcmlib.Core.Registration.Information.Interfaces.DeviceInformationCallback;
import instal.gcmlib.Core.Registration.Information.Interfaces.InformationGatherer;

public class TagGatherer implements InformationGatherer {

    @Override
    public void gatherInfo(DeviceInformationCallback callback) {
        // Calls back at once on the caller's thread with itself, so no background work or ready
        // state is involved.
        callback.onDeviceInfoReady(this);
    }

    @Override
    public String getDeviceId() {
        return "DEVICEID";
    }

    @Override
    public String getGaid() {
        return "GAID";
    }

    @Override
    public String getPackage() {
        return "PACKAGE";
    }

    @Override
    public String getToken() {
        return "TOKEN";
    }

    @Override
    public String getLanguage() {
        return "LANG";
    }

    @Override
    public Integer getTimezone() {
        return 0;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public String getPushFrequency() {
        return "DAILY";
    }
}
