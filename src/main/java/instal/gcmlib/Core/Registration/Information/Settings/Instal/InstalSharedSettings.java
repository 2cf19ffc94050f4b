/*
 * Persists the push frequency as its string value in the preferences of GcmSettingsAbstract, and
 * maps the stored string back to an enum constant when read.
 */
package instal.gcmlib.Core.Registration.Information.Settings.Instal;

import android.content.Context;

import instal.gcmlib.Settings.GcmSettingsAbstract;

public class InstalSharedSettings extends GcmSettingsAbstract implements IInstalSettings {

    private static final String KEY_PUSH_FREQUENCY = "PUSH_FREQUENCY";

    private static IInstalSettings instance;

    public InstalSharedSettings(Context context) {
        super(context);
    }


    @Override
    public void setPushFrequency( PushFrequency givenPushFrequency ) {
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        edit()
                .putString(KEY_PUSH_FREQUENCY, givenPushFrequency.getValue() )
                .apply();
    }

    @Override
    public PushFrequency getPushFrequency( PushFrequency fallback ) {

        // The fallback's own value serves as the default, so a missing key resolves back to the
        // fallback.
        String pushFrequency = getString( KEY_PUSH_FREQUENCY, fallback.getValue() );

        // A stored string that matches no constant leaves fallback unchanged; e.g. stored "OFF"
        // gives OFF, while stored "MAYBE" gives the argument.
        for ( PushFrequency push : PushFrequency.values() ) {
            if ( push.getValue().equals( pushFrequency ) ) {
                fallback = push;
                break;
            }
        }

        return fallback;
    }
}
