/*
 * Implements a GCM configuration whose values live in a persistent key-value settings store, so
 * they outlive this object, while the register is held only in memory. Callers build it from a
 * Context, may copy a source configuration in through update, and then read values back through
 * the interface getters, which read the store again on each call. update copies only from a valid
 * source, so the cache keeps the last valid configuration it was given. updateContext swaps the
 * store wrapper without touching the in-memory handler or register.
 */
package instal.gcmlib.Core.GcmManager.Configuration.CachedConfiguration;

import android.content.Context;
import android.util.Log;

import instal.gcmlib.Core.GcmManager.Configuration.ConfigurationValidator;
import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Core.MessageHandling.Impl.DefaultMessageHandler;
import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;
import instal.gcmlib.Core.Registration.Executor.Retrofit.RestRegister;
import instal.gcmlib.Core.Registration.Interfaces.IInstalRegister;
import instal.gcmlib.Utils.ObjectUtils;

public class CachedConfiguration implements IGcmConfiguration{
    private final static String TAG = "Instal-GCM";
    private ConfigurationGcmAbstractSettings settings;
    /**
     * Description of the last source accepted by update; it stays empty until then and is read
     * only by toString.
     */
    private String updateFrom = "";
    /**
     * In-memory fallback handler, returned by messageHandler when the store holds no handler class
     * name; it starts as a DefaultMessageHandler.
     */
    private IMessageHandler handler;
    private IInstalRegister register;

    public CachedConfiguration(Context context){
        this.settings = new ConfigurationGcmAbstractSettings(context);
        this.handler = new DefaultMessageHandler();
        // Relies on settings being assigned first: endpoint() reads the stored endpoint, or
        // LOCAL_DEBUG_ENDPOINT when nothing is stored yet.
        this.register = new RestRegister(this.endpoint());
    }

    public CachedConfiguration(Context context, IGcmConfiguration configuration) {
        this(context);
        update(configuration);
    }

    public static CachedConfiguration from(Context context, IGcmConfiguration configuration){
        return new CachedConfiguration(context, configuration);
    }

    /**
     * Update context. A null context is ignored.
     */
    public void updateContext(Context context){
        if(context != null) this.settings = new ConfigurationGcmAbstractSettings(context);
    }

    /**
     * Update cached. Only accepted if source configuration is valid, in this way
     * the cache will always work with valid configurations
     */
    public void update(IGcmConfiguration from) {
        // At least null check it
        if(from != null && from.isValid()){
            // Update cache from config
            if(from.messageHandler() != null) this.setMessageHandler(from.messageHandler());
            if(from.callback() != null) this.setCallback(from.callback());
            // The icon is copied whatever its value, so a source returning -1 leaves the cached
            // icon at -1.
            this.setIconResource(from.iconResource());
            // Safe methods with default values can be updated directly still nothing should be null
            this.setAppTitle(from.appTitle());
            // Order matters: setEndpoint replaces the register with a RestRegister for this
            // endpoint, so the source's register is copied after it and is the one kept.
            this.setEndpoint(from.endpoint());
            if(from.register() != null) this.setRegister(from.register());
            this.setGcmSenderID(from.getGcmSenderID());
            // Recorded only after every value has been copied, so toString names a source whose
            // values are all in the cache.
            updateFrom = from.toString();
        }else if(from == null) {
            Log.d(TAG, "Trying to update cache from a null configuration");
        }else if(!from.isValid()) {
            Log.d(TAG, "Trying to update cache from an invalid configuration");
        }
    }

    @Override
    public String endpoint() {
        return settings.getEndpoint(LOCAL_DEBUG_ENDPOINT);
    }

    @Override
    public int iconResource() {
        // -1 is the default when no icon is stored; reading it logs an error, but the -1 is still
        // returned to the caller.
        if(settings.getAppIcon(-1) == -1) Log.e(TAG,"Invalid app icon detected, this can lead to resource not found exceptions");
        return settings.getAppIcon(-1);
    }

    @Override
    public String appTitle() {
        return settings.getAppTitle("");
    }

    @Override
    public IMessageHandler messageHandler() {
        IMessageHandler stored = settings.getMessageHandler();
        // A stored class name wins over the in-memory handler, and each call builds a fresh
        // instance of that class by reflection, so any state held by the handler passed to
        // setMessageHandler is not what comes back.
        Log.d(TAG, stored == null ? "Message handler cache not found, loading default" : "Got message handler: " + ObjectUtils.toString(stored));
        return stored == null ? handler : stored;
    }

    @Override
    public IInstalRegister register() {
        // Not persisted: a new CachedConfiguration starts with a RestRegister for the stored
        // endpoint until setRegister or setEndpoint changes it.
        return this.register;
    }

    @Override
    public Class callback() {
        // Returns null when the stored name does not resolve to a loadable class.
        return settings.getCallback("");
    }


    // GcmSenderID

    @Override
    public String getGcmSenderID() {
        return settings.getSenderId("");
    }

    @Override
    public void setGcmSenderID(String id) {
         settings.setSenderId(id);
    }


    // Setters

    @Override
    public void setCallback(Class callback){
        settings.setAppCallback(callback);
    }

    @Override
    public void setEndpoint(String endpoint){
        settings.setEndpoint(endpoint);
        // Any register set earlier is replaced, so a custom register has to be set after the
        // endpoint.
        setRegister(new RestRegister(endpoint));
    }

    @Override
    public void setIconResource(int resource) {
        settings.setAppIcon(resource);
    }

    @Override
    public void setAppTitle(String title) {
        settings.setAppTitle(title);
    }

    @Override
    public void setMessageHandler(IMessageHandler handler) {
        // Kept both in memory and as a stored class name; passing null clears the stored name, and
        // messageHandler then returns this null field.
        this.handler = handler;
        settings.setMessageHandler(handler);
    }

    @Override
    public void setRegister(IInstalRegister register) {
        this.register = register;
    }

    @Override
    public String toString(){
        return "Cached configuration - " + (updateFrom.isEmpty() ? "" : " caching " + updateFrom);
    }

    @Override
    public boolean isValid() {
        // Validity is decided by ConfigurationValidator from this object's current getter values.
        return ConfigurationValidator.isValid(this);
    }
}
