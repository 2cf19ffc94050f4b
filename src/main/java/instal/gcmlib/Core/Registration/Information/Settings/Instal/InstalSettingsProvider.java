/*
 * Chooses the store: an in-memory default at ON when the Context is null, otherwise one backed by
 * shared preferences.
 */
package instal.gcmlib.Core.Registration.Information.Settings.Instal;

import android.content.Context;

public class InstalSettingsProvider {

    public static IInstalSettings get(Context context) {
        return context == null
                ? new DefaultInstalSettings()
                : new InstalSharedSettings(context);
    }

}
