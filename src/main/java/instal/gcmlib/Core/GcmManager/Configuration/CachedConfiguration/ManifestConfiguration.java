/*
 * Loads a configuration whose class name is stored in the app's manifest meta-data under the given
 * key, creating it once through its no-argument constructor and keeping it for later calls. The
 * success flag starts true and is cleared after a lookup that yields nothing. From then on,
 * get(context, cache) returns the cache without trying the manifest again.
 */
package instal.gcmlib.Core.GcmManager.Configuration.CachedConfiguration;

import android.content.Context;
import android.util.Log;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Utils.MetaDataUtils;
import instal.gcmlib.Utils.TextUtils;

public class ManifestConfiguration  {
    private IGcmConfiguration configuration;
    private final String key;
    private boolean success;

    public ManifestConfiguration(String key){
        this.key = key;
        this.success = true;
    }

    public IGcmConfiguration get(Context context, IGcmConfiguration cache){
        // get(context) runs twice here, but the second call returns the instance kept by the
        // first.
        return this.success() && get(context) != null ? get(context) : cache;
    }

    public IGcmConfiguration get(Context context) {
        IGcmConfiguration out = null;
        if(context != null) {
            // Only a call with a non-null context loads the class; a failed load leaves
            // configuration null, so a direct call to get(context) tries again.
            if (configuration == null) {
                configuration = this.getInstance(context, null);
                this.setSuccess(configuration != null);
            }
            out = configuration;
        }
        return out;
    }

    public void setSuccess(boolean success){
        this.success = success;
    }

    public boolean success(){
        return this.success;
    }

    public boolean isKeyPresent(Context context){
        return MetaDataUtils.contains(context, key);
    }

    public IGcmConfiguration getInstance(Context context, IGcmConfiguration def){
        String name = MetaDataUtils.getString(context, key);
        // An absent or empty meta-data value returns def, which get passes as null.
        if(TextUtils.isEmpty(name)){
            Log.w("ManifestConfiguration", "Manifest key: " + key + " is empty, unable to create default configuration");
        }else{
            try {
                IGcmConfiguration config = ((IGcmConfiguration) Class.forName(name).newInstance());
                Log.d("ManifestConfiguration", "Got configuration from manifest: " + name + " -> "  + config.toString());
                return config;
            } catch (InstantiationException e) {
                Log.w("ManifestConfiguration", "Unable to instantiate class " + name + " please provide a 0 arguments constructor");
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                Log.w("ManifestConfiguration", "Unable to find class " + name + " check package name or proguard configuration");
                e.printStackTrace();
            }
        }
        return def;
    }
}
