/*
 * Gatherer with no data: every getter returns null, yet isReady is true. gatherInfo calls
 * onDeviceInfoReady with itself at once, on the calling thread, with no background work.
 */
package instal.gcmlib.Core.Registration.Information.Impl;

import instal.gcmlib.Core.Registration.Information.Interfaces.DeviceInformationCallback;
import instal.gcmlib.Core.Registration.Information.Interfaces.InformationGatherer;

public class InvalidGatherer implements InformationGatherer {


    public InvalidGatherer()
    {
        /* noop */
    }

    @Override
    public void gatherInfo(DeviceInformationCallback callback) {
        callback.onDeviceInfoReady(this);
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public String getGaid() {
        return null;
    }

    @Override
    public String getPackage() {
        return null;
    }

    @Override
    public String getToken() {
        return null;
    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public Integer getTimezone() {
        return null;
    }

    @Override
    public boolean isReady() {
        // Because this reports ready, code that checks isReady goes ahead and receives only null
        // values.
        return true;
    }

    @Override
    public String getPushFrequency() {
        return null;
    }
}
