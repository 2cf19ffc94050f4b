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
    void setPushFrequency(PushFrequency pushFrequency);

    /**
     * Resolves the push frequency using the provider's settings.
     * @param useThisFrequency Fallback value.
     * @return Valid value.
     */
    PushFrequency getPushFrequency(PushFrequency useThisFrequency);

    /**
     * The strings from getValue are what InstalSharedSettings persists, so changing one makes already
     * stored values fall back.
     */
    enum PushFrequency {

        ON("ON"), OFF("OFF");

        private final String value;

        PushFrequency(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

    }
}
