package instal.gcmlib.Core.Registration.Information.Settings.Instal;

/**
 * A source of the push frequency setting, either persisted (InstalSharedSettings) or in memory
 * (DefaultInstalSettings).
 */
public interface IInstalSettings {

    /**
     * Sets push frequency handled by the current implementation.
     * @param pushFrequency New push frequency to be used.
     */
    void setPushFrequency(IInstalSettings$PushFrequency pushFrequency);

    /**
     * Resolves the push frequency using the provider's settings.
     * @param useThisFrequency Fallback value.
     * @return Valid value.
     */
    IInstalSettings$PushFrequency getPushFrequency(IInstalSettings$PushFrequency useThisFrequency);

}
