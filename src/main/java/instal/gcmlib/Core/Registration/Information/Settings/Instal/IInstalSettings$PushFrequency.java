package instal.gcmlib.Core.Registration.Information.Settings.Instal;

/**
 * The strings from getValue are what InstalSharedSettings persists, so changing one makes already
 * stored values fall back.
 */
public enum  IInstalSettings$PushFrequency {

    ON("ON"), OFF("OFF");

    private final String value;

    IInstalSettings$PushFrequency(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
