/*
 * Base configuration that AndroidConfiguration extends. It holds the same settings as
 * GcmConfiguration but keeps the register's endpoint in step, since setEndpoint and setRegister
 * both push the current endpoint into the register. The message handler and register getters fall
 * back to shared default instances when their field is null. Field initializers run in declaration
 * order, so the initial register is obtained from endpoint() while the endpoint is still null.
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

 public class GcmConfigurationAbstract implements IGcmConfiguration {

    /**
     * Initial icon value for new instances.
     */
    public final static int INVALID_RES = -1;

    //Title of the app to display
    private String title;

    //Api's endpoint
    private String endpoint;

    //The notification default icon
    private int resource = INVALID_RES;

    //The class to bind on Android systems
    private Class     callback;



    //The gcm configured sender id
    private String gcmSenderID;





    //Message handler provider
    private IMessageHandler   messageHandler = DefaultMessageHandler.getInstance();

    //Instal-Register client
    private IInstalRegister register = RestRegister.getInstance(endpoint());





    /**
     * Configuration updater
     * @param configuration
     */
    public void update(IGcmConfiguration configuration) {

        // A null argument is ignored. The register is replaced first and gets the old endpoint,
        // then setEndpoint pushes the copied endpoint into it; the message handler is not copied.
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
        // A null handler, for example after setMessageHandler(null), yields the shared default
        // instead.
        return this.messageHandler==null ? DefaultMessageHandler.getInstance() : this.messageHandler;
    }

    @Override
    public IInstalRegister register() {
        // The fallback is built for the current endpoint and is not stored in the field, so each
        // call asks RestRegister.getInstance again.
        return this.register == null ? RestRegister.getInstance(this.endpoint()) : this.register;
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
        // Keeps the held register's endpoint equal to this one; skipped while no register is held.
        if(this.register!=null)this.register.setEndpoint(endpoint);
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
        // The registry must be non-null, as it is dereferenced at once. Its endpoint is
        // overwritten: a register built for endpoint A, set on a configuration with endpoint B,
        // ends up using B.
        this.register.setEndpoint(this.endpoint());
    }

    @Override
    public boolean isValid(){
        // Runs the validator's checks on the values the getters return, including the fallback
        // handler and register.
        return ConfigurationValidator.isValid(this);
    }

    @Override
    public String toString(){
        return "Instal-Backend configuration abstract";
    }
}
