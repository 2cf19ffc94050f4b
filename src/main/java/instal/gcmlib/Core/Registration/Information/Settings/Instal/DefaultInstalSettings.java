package instal.gcmlib.Core.Registration.Information.Settings.Instal;

/**
 * In-memory settings with no persistence, used when there is no context; values last only as long
 * as this instance.
 */
public class DefaultInstalSettings implements IInstalSettings {

    private static final IInstalSettings$PushFrequency DEFAULT_FREQUENCY = IInstalSettings$PushFrequency.ON;

    private IInstalSettings$PushFrequency pushFrequency;


    /**
     * Whatever value is passed, null included, is stored as given.
     */
    public DefaultInstalSettings( IInstalSettings$PushFrequency pushFrequency ) {
        setPushFrequency( pushFrequency );
    }

    public DefaultInstalSettings() {
        this( DEFAULT_FREQUENCY );
    }


    @Override
    public void setPushFrequency( IInstalSettings$PushFrequency pushFrequency ) {
        this.pushFrequency = pushFrequency;
    }

    @Override
    public IInstalSettings$PushFrequency getPushFrequency( IInstalSettings$PushFrequency defaultPushFrequency ) {
        return pushFrequency;
    }
}
