/*
 * Holds the push frequency in memory only, starting at ON unless another value is passed in, so
 * nothing survives once the object is gone.
 */
package instal.gcmlib.Core.Registration.Information.Settings.Instal;

public class DefaultInstalSettings implements IInstalSettings {

    private static final PushFrequency DEFAULT_FREQUENCY = PushFrequency.ON;

    private PushFrequency pushFrequency;


    public DefaultInstalSettings( PushFrequency pushFrequency ) {
        setPushFrequency( pushFrequency );
    }

    public DefaultInstalSettings() {
        this( DEFAULT_FREQUENCY );
    }


    @Override
    public void setPushFrequency( PushFrequency pushFrequency ) {
        this.pushFrequency = pushFrequency;
    }

    /**
     * Returns whatever setPushFrequency last stored, including null, without consulting the
     * argument.
     */
    @Override
    public PushFrequency getPushFrequency( PushFrequency defaultPushFrequency ) {
        return pushFrequency;
    }
}
