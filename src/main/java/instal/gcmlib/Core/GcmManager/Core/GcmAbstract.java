/*
 * Runs the registration chain for GCM push and a backend. A token request either starts
 * RegistrationService or, when a token is cached and no update is forced, passes that cached token
 * straight to onTokenReceived. A valid token is cached and handed to onNewToken, after which
 * device details are gathered, built into a registration and sent through the configured register.
 * Subclasses implement the hooks that link these steps, while progress and errors go to a shared
 * listener holder. A context and a valid configuration must be set first.
 */
package instal.gcmlib.Core.GcmManager.Core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import instal.gcmlib.Core.Caching.Token.TokenCache;
import instal.gcmlib.Core.GcmManager.Configuration.CachedConfiguration.ConfigurationHolder;
import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Core.GcmManager.Listeners.GcmFragmentedHolder;
import instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers.ContextLogger;
import instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers.EventLogger;
import instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers.GcmLogger;
import instal.gcmlib.Core.GcmManager.Listeners.Impl.Loggers.RegistrationLogger;
import instal.gcmlib.Core.GcmManager.Listeners.Impl.Tasks.AutoRegistrationRetry;
import instal.gcmlib.Core.GcmManager.Listeners.Impl.Tasks.AutoTokenRetry;
import instal.gcmlib.Core.GcmManager.Listeners.Impl.Tasks.TokenRequestWithConfiguration;
import instal.gcmlib.Core.GoogleGcm.Services.GCMToken;
import instal.gcmlib.Core.GoogleGcm.Services.RegistrationService;
import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;
import instal.gcmlib.Core.Models.InstalFeedback;
import instal.gcmlib.Core.Models.InstalRegistration;
import instal.gcmlib.Core.Registration.Executor.Retrofit.InstalAsyncFeedbackSender;
import instal.gcmlib.Core.Registration.Executor.Retrofit.ResponseListener;
import instal.gcmlib.Core.Registration.Information.Impl.AndroidInformationGatherer;
import instal.gcmlib.Core.Registration.Information.Interfaces.DeviceInformationCallback;
import instal.gcmlib.Core.Registration.Information.Interfaces.InformationGatherer;
import instal.gcmlib.Core.Registration.InstalDeviceFactory;
import instal.gcmlib.Core.Registration.InstalRegistrationFactory;
import instal.gcmlib.Core.Registration.Interfaces.DeviceRegistrationListener;
import instal.gcmlib.Core.Registration.Interfaces.IInstalRegister;
import instal.gcmlib.Utils.TextUtils;

import java.util.Map;

/**
 * Receives its own callbacks: as DeviceInformationCallback it is handed to the gatherer in
 * requestDeviceInfo, and as DeviceRegistrationListener it is added to the register before a
 * registration is sent.
 */
public abstract class GcmAbstract implements DeviceInformationCallback, DeviceRegistrationListener {

    public static final String TAG = "Instal-GCM";
    private Context context;
    /**
     * Set by requestGCMToken and cleared once a registration request has been handed to the
     * register; it is read when the registration is built, so a forced request is marked as such.
     */
    private boolean forceRegistration;
    /**
     * Only half of the registered state: isRegistered also needs a non-empty cached token. It is
     * reset to false whenever a new token is fetched from the service.
     */
    private boolean registered;

    /**
     * Starts false, so the constructor always installs the default listeners; setting it true
     * later makes requestGCMToken skip both the service start and the cached-token path.
     */
    private boolean debugging = false;

    protected abstract void onConfigurationChanged(IGcmConfiguration configuration);

    protected abstract void onDeviceRegistrationReady(InstalRegistration instalRegistration);

    protected abstract void onGcmMessage(String from, Bundle extras);

    protected abstract void onInvalidToken(GCMToken invalidToken);

    protected abstract void onNewToken(GCMToken validToken);

    private ConfigurationHolder configurationHolder = new ConfigurationHolder();
    /**
     * Fan-out point for all events, errors and lifecycle notifications; the listeners added in
     * createLoggers receive them.
     */
    private GcmFragmentedHolder listenerHolder = new GcmFragmentedHolder();

    public boolean isDebugging() {
        return debugging;
    }

    public void setDebugging(boolean debugging) {
        this.debugging = debugging;
    }

    public GcmAbstract() {
        createLoggers();
    }

    /**
     * Runs from the constructor, before any setter can enable debugging, so all seven listeners
     * are added to every instance in this order.
     */
    private void createLoggers() {
        if (isDebugging()) return;
        getListenerHolder().add(EventLogger.create(TAG));
        getListenerHolder().add(RegistrationLogger.create(TAG));
        getListenerHolder().add(ContextLogger.create(TAG));
        getListenerHolder().add(GcmLogger.create(TAG));
        getListenerHolder().add(TokenRequestWithConfiguration.create(TAG));
        getListenerHolder().add(AutoTokenRetry.create());
        getListenerHolder().add(AutoRegistrationRetry.create(TAG));
    }

    protected void requestDeviceInfo(InformationGatherer gatherer) {
        if (gatherer != null) {
            // Listeners hear that registration started before gathering begins, because gatherInfo
            // reports back through this object's onDeviceInfoReady or onDeviceInfoError.
            getListenerHolder().onDeviceRegistrationStarted(this, gatherer);
            gatherer.gatherInfo(this);
        } else
            error("Unable to send device, invalid InformationGatherer provided");
    }

    /**
     * An invalid token is not cached and goes only to onInvalidToken; a valid one is cached first,
     * so hasToken and getToken already see it inside onNewToken.
     */
    public void onTokenReceived(GCMToken token) {
        if (token.isValid()) {
            setToken(token.getToken());
            onNewToken(token);
        } else
            onInvalidToken(token);
    }

    public GcmFragmentedHolder getListenerHolder(){
        return listenerHolder;
    }

    /**
     * forceAppGcmUpdate fetches a fresh token even when one is cached, while force only marks the
     * next backend registration. For example, updateRegistration passes (false, true): with a
     * cached token it skips the service and re-registers that token with the force flag set.
     */
    public void requestGCMToken(boolean forceAppGcmUpdate, boolean force) {
        getListenerHolder().onTokenRequest(this);
        this.setForceRegistration(force);
        if (!isDebugging() && this.contextAvailable() && this.getConfiguration().isValid()) {
            if (forceAppGcmUpdate || !this.hasToken()) {
                this.setRegistered(false);
                Intent intent = new Intent(getContext(), RegistrationService.class);
                getContext().startService(intent);
            } else
                this.onTokenReceived(GCMToken.newToken(getToken()));
        } else if (!this.getConfiguration().isValid())
            error("Invalid configuration provided, unable to start gcm service");
        else if (!contextAvailable())
            error("Unable to start registration service, context not available");
    }

    @Override
    public void onDeviceInfoReady(InformationGatherer gatherer) {
        event("Device info gathered");
        // The registration carries the force flag as it stands when gathering finishes, not as it
        // was when the token was requested.
        onDeviceRegistrationReady(InstalRegistrationFactory.build(gatherer, isForceRegistration()));
    }

    public void sendRegistrationRequest(InstalRegistration instalRegistration, IInstalRegister sender) {
        // A register that is already working is refused with an error rather than queued, so an
        // overlapping registration is dropped.
        if (sender != null && !sender.isWorking()) {
            sender.addListener(this);
            sender.registerDevice(instalRegistration);
            event("Registration on instal-backend started");
            // Clearing the flag only after registerDevice was called means a refused or missing
            // register keeps a pending forced registration.
            setForceRegistration(false);
        } else if (sender == null)
            error("Unable to send device on Instal-Backend, send instance not found");
        else if (sender.isWorking())
            error("Register " + sender.toString() + " is already executing the registration process");
    }

    public void onMessage(String from, Bundle extras) {
        if (this.contextAvailable() && this.getConfigurationHolder().getConfiguration().isValid())
            this.onGcmMessage(from, extras);
        else if (!contextAvailable())
            error("Unable to handle message - context not available");
        else if (this.getMessageHandler() == null)
            error("Unable to handle message - message handler was null, check configuration class");
        else if (!this.getConfiguration().isValid())
            error("Message skipped in order to avoid exceptions, invalid configuration class provided");
    }

    public boolean isForceRegistration() {
        return forceRegistration;
    }

    public void updateRegistration() {
        this.requestGCMToken(false, true);
    }

    /**
     * Gathers device details asynchronously, wraps them with the package name, feedback text and
     * extras, and posts the result to the register's endpoint. Success or failure is reported only
     * as an event.
     */
    public void sendFeedback(final String feedback, final Map<String, String> extras) {
        InformationGatherer gatherer = new AndroidInformationGatherer(context);
        gatherer.gatherInfo(new DeviceInformationCallback() {
            @Override
            public void onDeviceInfoReady(InformationGatherer informationGatherer) {
                InstalFeedback instalFeedback = new InstalFeedback(
                        InstalDeviceFactory.build(
                                informationGatherer),
                        informationGatherer.getPackage(),
                        feedback,
                        extras);

                InstalAsyncFeedbackSender sender = new InstalAsyncFeedbackSender(
                        new ResponseListener() {
                            @Override
                            public void onResponse(Boolean success, String message) {
                                if (success)
                                    event("Feedback sent");
                                else
                                    event("Error sending feedback: " + message);
                            }
                        },
                        getRegister().getEndpoint());
                sender.execute(instalFeedback);
            }

            @Override
            public void onDeviceInfoError(String msg) {
                event("Error fetching device info: " + msg);
            }
        });
    }

    public IGcmConfiguration getConfiguration() {
        return this.getConfigurationHolder().getConfiguration();
    }

    /**
     * A null or invalid configuration is not stored; the previous one stays active, and listeners
     * get onInvalidConfiguration instead of onConfigurationChanged.
     */
    public void setConfiguration(IGcmConfiguration configuration) {
        if (configuration != null && configuration.isValid()) {
            configurationHolder.setConfiguration(configuration);
            onConfigurationChanged(configuration);
        } else
            getListenerHolder().onInvalidConfiguration(this, configuration);
    }

    private ConfigurationHolder getConfigurationHolder() {
        return configurationHolder;
    }


    /**
     * Each call adds this object as a listener before returning the register, so callers such as
     * sendFeedback, dispose and toString attach it too.
     */
    public IInstalRegister getRegister() {
        IInstalRegister register = getConfiguration().register();
        register.addListener(this);
        return register;
    }

    /**
     * True only when a non-empty token is cached and the last registration completed. For example,
     * a cached token with the flag still false after a failed registration gives false.
     */
    public boolean isRegistered() {
        return !TextUtils.isEmpty(this.getToken()) && registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public String getToken() {
        return TokenCache.getInstance(context).get();
    }

    /**
     * Without a context the token is dropped, and only a shortened form of it appears in the
     * event.
     */
    public void setToken(String token) {
        if (contextAvailable())
            TokenCache.getInstance(context).set(token);
        else
            event("Unable to cache token " + TextUtils.shorten(token, 5) + " no valid context found");
    }

    /**
     * A null context keeps the current one. Registration proceeds only with both a context and a
     * cached token, and any other case is reported to onRegistrationError as an invalid context.
     */
    public void registerOnInstal(Context context) {
        if (context != null)
            setContext(context);
        if (contextAvailable() && this.hasToken()) {
            requestDeviceInfo(new AndroidInformationGatherer(this.getContext()));
        } else {
            error("Unable to send on instal, context not available");
            onRegistrationError("Invalid context");
        }
    }

    public void registerOnInstal() {
        // Null keeps the current context, so no invalid-context event is fired for it.
        this.registerOnInstal(null);
    }

    public IMessageHandler getMessageHandler() {
        return this.getConfiguration().messageHandler();
    }

    public void setMessageHandler(IMessageHandler handler) {
        this.getConfiguration().setMessageHandler(handler);
    }

    public void setRegisterer(IInstalRegister register) {
        this.getConfiguration().setRegister(register);
    }

    public boolean contextAvailable() {
        return this.getContext() != null;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Rejects null and the context already held: both fire onInvalidContext and leave the
     * configuration binding unchanged.
     */
    public void setContext(Context context) {
        if (context != null && context != getContext()) {
            this.context = context;
            configurationHolder.use(context);
            getListenerHolder().onNewContext(this, context);
        } else
            getListenerHolder().onInvalidContext(this, context);
    }

    public void setForceRegistration(boolean value) {
        if (value)
            event("Next registration will be forced");
        forceRegistration = value;
    }

    public boolean hasToken() {
        return TokenCache.getInstance(context).hasToken();
    }

    public void dispose() {
        getRegister().removeListener(this);
    }

    public void error(String message) {
        getListenerHolder().onError(this, message);
    }

    public void event(String message) {
        getListenerHolder().onEvent(this, message);
    }
}
