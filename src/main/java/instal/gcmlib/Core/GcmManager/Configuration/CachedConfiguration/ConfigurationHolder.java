/*
 * Chooses which configuration the library uses: a class named in the manifest wins, otherwise a
 * CachedConfiguration filled from the configuration given to the holder. The cache is created
 * lazily once a Context is known, through use or the constructor. Later contexts and
 * configurations are pushed into the existing cache. Reads go through getCachedConfiguration,
 * which asks ManifestConfiguration first and falls back to the cache.
 */
package instal.gcmlib.Core.GcmManager.Configuration.CachedConfiguration;

import android.content.Context;
import android.util.Log;

import instal.gcmlib.Core.GcmManager.Configuration.GcmConfiguration;
import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;

public class ConfigurationHolder {
    private final static String TAG = "Instal-GCM";

    private ManifestConfiguration manifestConfiguration;
    private CachedConfiguration cachedConfiguration;
    private IGcmConfiguration configuration;
    private Context context;

    public ConfigurationHolder(Context context, IGcmConfiguration configuration){
        this.configuration = configuration;
        this.manifestConfiguration = new ManifestConfiguration(MetaConfiguration.KEY);
        if(context != null) this.use(context);
    }

    public ConfigurationHolder() {
        this(null, new GcmConfiguration());
    }

    public ConfigurationHolder use(Context context){
        if(context != null){
            this.context = context;
            updateCachedConfig(context, this.configuration);
        }else{
            Log.d(TAG, "New context provided but was null");
        }
        return this;
    }

    private void updateCachedConfig(Context context, IGcmConfiguration configuration){
        // The first call with a context builds the cache; later calls refresh its context and copy
        // the configuration in again.
        if(this.contextAvailable() && cachedConfiguration == null){
            cachedConfiguration = new CachedConfiguration(context);
            cachedConfiguration.update(configuration);
            Log.d(TAG, "Instanced new cache configuration");
        }else if(context == null){
            Log.d(TAG, "Unable to cache config, invalid context");
        }else{
            cachedConfiguration.updateContext(context);
            cachedConfiguration.update(configuration);
        }
    }

    public IGcmConfiguration getCachedConfiguration(){
        if(cachedConfiguration == null && contextAvailable())
            updateCachedConfig(context, configuration);
        // Without a context the manifest is not consulted, and the cache, which may be null, is
        // returned.
        return manifestConfiguration.get(getContext(), cachedConfiguration);
    }

    public boolean contextAvailable(){
        return this.getContext() != null;
    }

    public Context getContext() {
        return context;
    }

    public IGcmConfiguration getConfiguration() {
        // Falls back to the raw configuration only while neither a manifest configuration nor a
        // cache exists.
        return getCachedConfiguration() != null ? getCachedConfiguration() : configuration;
    }

    public void setConfiguration(IGcmConfiguration configuration) {
        if(configuration != null){
            this.configuration = configuration;
        }
        // A null argument keeps the previous configuration, but null is still passed on to the
        // cache update, where it is only logged.
        updateCachedConfig(context, configuration);
    }

    @Override
    public String toString(){
        return "Instal-Backend Configuration Holder\n" +
                "-Config\n" + this.getConfiguration().toString();
    }

}
