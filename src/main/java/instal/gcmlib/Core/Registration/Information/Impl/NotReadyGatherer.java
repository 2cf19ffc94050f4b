/*
 * Gatherer that returns null for every value and reports not ready. getPushFrequency is inherited
 * and also returns null.
 */
package instal.gcmlib.Core.Registration.Information.Impl;

import instal.gcmlib.Core.Registration.Information.Interfaces.DeviceInformationCallback;

public class NotReadyGatherer extends InvalidGatherer {

    public NotReadyGatherer()
    {
        /* nop */
    }

    @Override
    public void gatherInfo(DeviceInformationCallback callback)
    {
        // Still calls onDeviceInfoReady with itself at once, even though isReady is false.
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
        // This is the only override whose result differs from InvalidGatherer.
        return false;
    }

}
