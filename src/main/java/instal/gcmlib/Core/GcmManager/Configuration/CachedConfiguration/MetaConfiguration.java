/*
 * Resolves the configuration class named in the manifest meta-data under KEY and shares the result
 * through a static field for the whole process. get returns that instance when it is found and the
 * caller's default otherwise. A failed lookup leaves the field null, so the next call with a
 * context tries again.
 */
package instal.gcmlib.Core.GcmManager.Configuration.CachedConfiguration;

import android.content.Context;
import android.util.Log;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Utils.MetaDataUtils;
import instal.gcmlib.Utils.TextUtils;

public class MetaConfiguration {
    public final static String KEY = "instal_gcm_config";
    public final static String TAG = "MetaConfiguration";
    private static IGcmConfiguration instance;

    public static IGcmConfiguration get(Context context, IGcmConfiguration orDefault){
        if(instance == null && context != null){
            instance = getInstance(context);
        }
        if(instance == null){
            // orDefault is returned unchanged in this branch, after its description is logged.
            Log.e(TAG, "Manifest configuration not found using fallback -> " + orDefault.toString());
        }else{
            orDefault = instance;
        }
        return orDefault;
    }

    private static IGcmConfiguration getInstance(Context context){
        // Same lookup as ManifestConfiguration.getInstance, but failures are logged as errors and
        // the result on failure is null.
        String name = MetaDataUtils.getString(context, KEY);
        if(TextUtils.isEmpty(name)){
            Log.e(TAG, "Manifest key: " + KEY + " is empty, unable to create default configuration");
        }else{
            try {
                IGcmConfiguration config = (IGcmConfiguration) Class.forName(name).newInstance();
                Log.d(TAG, "Got configuration from manifest: " + name + " -> "  + config.toString());
                return config;
            } catch (InstantiationException e) {
                Log.e(TAG, "Unable to instantiate class " + name + " please provide a 0 arguments constructor");
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                Log.e(TAG, "Unable to find class " + name + " check package name or proguard configuration");
                e.printStackTrace();
            }
        }
        return null;
    }

}
