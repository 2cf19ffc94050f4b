/*
 * Mutable holder of the settings needed to start the library: title, endpoint, notification icon,
 * callback class, sender id, message handler and register client. Getters and setters only read
 * and write fields, update copies settings from another configuration, and isValid delegates to
 * ConfigurationValidator. Both constructors create a DefaultMessageHandler and a RestRegister from
 * the endpoint as it is at that moment. setEndpoint here does not pass a new endpoint to the
 * register.
 */
package instal.gcmlib.Core.GcmManager.Configuration;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Core.MessageHandling.Impl.DefaultMessageHandler;
import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;
import instal.gcmlib.Core.Registration.Executor.Retrofit.RestRegister;
import instal.gcmlib.Core.Registration.Interfaces.IInstalRegister;

/**
 * GcmConfiguration object, used for initializing the API
 */

public class GcmConfiguration implements IGcmConfiguration {

    /**
     * Initial icon value for the empty constructor; validation compares iconResource against
     * IGcmConfiguration.INVALID_ID.
     */
    public final static int INVALID_RES = -1;

    //Title of the app to display
    private String title;

    //Api's endpoint
    private String endpoint;

    //The notification default icon
    private int resource;

    //The class to bind on Android systems
    private Class     callback;



    //The gcm configured sender id
    private String gcmSenderID;





    //Message handler provider
    private IMessageHandler   messageHandler;

    //Instal-Register client
    private IInstalRegister register;


    /**
     * Empty constructor
     */
    public GcmConfiguration(){
        // An empty title fails validation until a real title is set.
        this.title          = "";
        // LOCAL_DEBUG_ENDPOINT is an inherited constant from IGcmConfiguration.
        this.endpoint       = LOCAL_DEBUG_ENDPOINT;
        this.resource       = INVALID_RES;
        this.messageHandler = new DefaultMessageHandler();
        // Callback and sender id stay null here, so an instance from this constructor is invalid
        // until both are set.
        this.register       = new RestRegister(this.endpoint);
    }




    /**
     * @param appTitle
     * @param endpoint
     * @param gcmSender
     * @param resource
     * @param callback
     */
    public GcmConfiguration(String appTitle, String endpoint, String gcmSender, int resource, Class callback) {
        this.setAppTitle(appTitle);
        this.setEndpoint(endpoint);
        this.setIconResource(resource);
        this.setCallback(callback);
        this.setMessageHandler(new DefaultMessageHandler());
        // The endpoint is set above before the register is created, so the register receives the
        // given endpoint rather than null.
        this.setRegister(new RestRegister(this.endpoint()));
        this.setGcmSenderID(gcmSender);

    }



    /**
     * Configuration updater
     * @param configuration
     */
    public void update(IGcmConfiguration configuration) {

        // A null argument leaves everything unchanged. The message handler is not copied, and the
        // source's register object is used as is rather than duplicated, while the copied endpoint
        // is not pushed into it.
        if (configuration != null) {
            this.setRegister(configuration.register());
            this.setCallback(configuration.callback());
            this.setIconResource(configuration.iconResource());
            this.setAppTitle(configuration.appTitle());
            this.setEndpoint(configuration.endpoint());
            this.setGcmSenderID(configuration.getGcmSenderID());
        }

    }

    @Override
    public String endpoint() {
        return this.endpoint;
    }

    @Override
    public int iconResource() {
        return this.resource;
    }

    @Override
    public String appTitle() {
        return this.title;
    }

    @Override
    public IMessageHandler messageHandler() {
        return this.messageHandler;
    }

    @Override
    public IInstalRegister register() {
        return this.register;
    }

    @Override
    public Class callback() {
        return this.callback;
    }


    @Override
    public String getGcmSenderID() {
        return this.gcmSenderID;
    }

    @Override
    public void setGcmSenderID(String id) {
        this.gcmSenderID = id;
    }

    @Override
    public void setCallback(Class callback) {
        this.callback = callback;
    }

    @Override
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }




    @Override
    public void setIconResource(int res) {
        this.resource = res;
    }

    @Override
    public void setAppTitle(String title) {
        this.title = title;
    }

    @Override
    public void setMessageHandler(IMessageHandler handler) {
        this.messageHandler = handler;
    }

    @Override
    public void setRegister(IInstalRegister registry) {
        this.register = registry;
    }

    @Override
    public String toString(){
        // Returns a fixed label and no field values.
        return "Instal-Backend configuration";
    }

    @Override
    public boolean isValid(){
        // Runs every check again on each call; no result is kept.
        return ConfigurationValidator.isValid(this);
    }

}
