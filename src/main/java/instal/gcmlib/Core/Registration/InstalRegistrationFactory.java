/*
 * Builds registration models from explicit values or from a gatherer, nesting a device built by
 * InstalDeviceFactory.
 */
package instal.gcmlib.Core.Registration;

import instal.gcmlib.Core.Models.InstalDevice;
import instal.gcmlib.Core.Models.InstalRegistration;
import instal.gcmlib.Core.Registration.Information.Interfaces.InformationGatherer;

public class InstalRegistrationFactory
{
    /**
     * All overloads end in this one, which passes the values unchanged to the InstalRegistration
     * constructor.
     */
    public static InstalRegistration build(InstalDevice device, String pack, String token, String pushFrequency, boolean forceUpdate)
    {
        return new InstalRegistration(device, pack, token, pushFrequency, forceUpdate);
    }

    public static InstalRegistration build(InformationGatherer gatherer, boolean forceUpdate)
    {
        // Java evaluates arguments left to right, so the device getters run before package, token
        // and push frequency are read.
        return build(
                InstalDeviceFactory.build(gatherer),
                gatherer.getPackage(),
                gatherer.getToken(),
                gatherer.getPushFrequency(),
                forceUpdate
        );
    }

    /**
     * Overloads without forceUpdate always pass false.
     */
    public static InstalRegistration build(InformationGatherer gatherer)
    {
        return build(gatherer, false);
    }


    public static InstalRegistration build(InstalDevice device, String pack, String token, String pushFrequency)
    {
        return build(device, pack, token, pushFrequency, false);
    }

}
