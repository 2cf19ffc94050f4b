package instal.gcmlib.Utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * Handles the meta-data which are defined in AndroidManifest.xml.
 */
public class MetaDataUtils {

    /**
     * Returns null when the key is absent, the bundle is null or reading fails; failures are
     * logged.
     */
    public static String getString(Context context, String key) {

        try {
            Bundle bundle = getBundle(context);

            if(bundle != null) {
                return bundle.getString( key );
            }

        } catch( Exception exception ) {
            logException( key, exception);
        }

        return null;
    }

    /**
     * Exceptions are swallowed without logging and treated as "not contained".
     */
    public static boolean contains(Context context, String key) {

        try {
            Bundle bundle = getBundle( context );

            if( bundle != null ) {
                return bundle.containsKey( key );
            }

        } catch( Exception ignored ) {}

        return false;
    }

    /**
     * A Boolean value is returned as is; any other type goes through its string form, so only
     * "true" in any letter case gives true.
     */
    public static boolean getBoolean(Context context, String key) {

        try {
            Bundle bundle = getBundle(context);

            if (bundle != null) {
                Object field = bundle.get(key);

                if (field != null) {

                    return (field instanceof Boolean
                                ? (Boolean)field
                                : Boolean.parseBoolean(field.toString()));

                }

            }

        } catch (Exception exception ) {
            logException( key, exception);
        }

        // Absent keys, null bundles and failures all give false, which cannot be told apart from a
        // stored false.
        return false;
    }

    /**
     * Logs the failure to load a meta-data value on LogCat.
     * @param key The meta-data key in question.
     * @param exception The exception whose message gets logged.
     */
    private static void logException(String key, Exception exception) {
        Log.e("MetaDataUtils", "Failed to load meta " + key + ": " + exception.getMessage());
    }

    /**
     * Returns a bundle from the application's meta-data.
     * @return bundle of current application metadata, exceptions otherwise.
     * @throws android.content.pm.PackageManager.NameNotFoundException
     */
    private static Bundle getBundle(Context context) throws PackageManager.NameNotFoundException {
        // metaData is null when the manifest declares no meta-data, so callers check for null.
        return (context.getPackageManager().getApplicationInfo(
                context.getPackageName(), PackageManager.GET_META_DATA)) // Get the meta...
                .metaData; // And return the meta-data
    }

}
