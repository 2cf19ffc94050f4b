package instal.gcmlib.Core.GcmManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Core.GcmManager.Core.GcmManager;
import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;
import instal.gcmlib.Core.Registration.Interfaces.IInstalRegister;
import instal.gcmlib.Utils.PlayServicesUtils;

/**
 * The main class to use in your implementations.
 * NOTE: For building your own GCM client where the context is not required,
 * instanciate the GcmManager class
 */

public class GcmProvider extends GcmManager {

    /**
     * The shared instance. Creation and disposal both take the class lock.
     */
    private static GcmProvider _instance = null;


    public GcmProvider(){
        this.event("# New Instal-Gcm Instanced #");
    }



    /**
     * Returns the singleton GCM instance
     * @return
     */
    public static GcmProvider getInstance(){
        // Created lazily under the class lock, so concurrent first calls end up with one instance.
        synchronized(GcmProvider.class){
            if(_instance == null) _instance = new GcmProvider();
        }
        return _instance;
    }



    /**
     * Builds a none customizable InstalGcmProvider
     * @param context
     */
    public static GcmProvider auto(Context context,IGcmConfiguration config){
        return GcmProvider.getInstance().with(context).useConfiguration(config);
    }


    /**
     * Requests a token without setting any configuration, so this relies on whatever configuration
     * the instance already has.
     */
    public static void auto(Context context){
        GcmProvider.getInstance().with(context).requestGCMToken(false,false);
    }




    /**
     * Get a new instance and disposes the previous one
     *
     * @return
     */
    public static GcmProvider getNewInstance() {
        // Disposing first makes the following getInstance build a fresh provider instead of
        // returning the old one.
        GcmProvider.disposeInstance();
        return GcmProvider.getInstance();
    }



    /**
     * Disposes the actual instance
     */
    public static void disposeInstance(){
        synchronized (GcmProvider.class){
            // The old instance is disposed before the reference is cleared, under the same lock as
            // creation.
            if(_instance != null) _instance.dispose();
            _instance = null;
        }
    }



    /**
     * Sets debugging to true
     */
    public GcmProvider debug(){
        this.setDebugging(true);
        return this;
    }



    /**
     * Sets the context field (recommended app's context)
     * @param context
     * @return
     */
    public GcmProvider with(Context context){
        // The context is stored as given. An application context keeps this long-lived singleton
        // from holding on to an activity.
        this.setContext(context);
        return this;
    }



    /**
     * Sets the message handler for the GCM messages
     * @param handler
     * @return
     */
    public GcmProvider messageHandler(IMessageHandler handler){
        this.setMessageHandler(handler);
        return this;
    }



    /**
     * Sets the data registration strategy
     * @param register
     * @return
     */
    public GcmProvider registerWith(IInstalRegister register){
        this.setRegisterer(register);
        return this;
    }



    /**
     * Binds the current token manager to the current activity for debugging
     * purposes
     * @param activity
     */
    public GcmProvider bindViewOn(Activity activity){
        if(activity!=null ){
            // Play services are checked against the activity, but only its application context is
            // kept, so the singleton does not hold the activity.
            PlayServicesUtils.checkServices(activity);
            this.setContext(activity.getApplicationContext());
        }
        return this;
    }




    /**
     * Updates the configuration properties
     * @return
     */
    public GcmProvider useConfiguration(IGcmConfiguration configuration){
        this.setConfiguration(configuration);
        return this;
    }


    /**
     * Api method for handling gcm messages
     * @param from
     * @param data
     */
    public void handleGcmMessage(String from, Bundle data){
        // Forwards straight to onMessage with the same arguments.
        this.onMessage(from,data);
    }




}
