/*
 * Fans each IGcmListener callback out to the listeners registered for that callback's group. It
 * keeps one list per listener interface: configuration, context, device, event, registration,
 * notification and token. Callers register through the overloaded add methods, and each callback
 * walks only its own list, calling every entry on the calling thread in the order added. Nothing
 * here is synchronized. A listener that adds or removes itself on the same list during a dispatch
 * makes the ArrayList iterator throw ConcurrentModificationException, and an exception thrown by
 * one listener stops the rest of that loop.
 */
package instal.gcmlib.Core.GcmManager.Listeners;

import android.content.Context;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Core.GcmManager.Core.GcmAbstract;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmConfigurationListener;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmContextListener;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmDeviceListener;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmEventListener;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmInstalRegistrationListener;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmListener;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmNotificationListener;
import instal.gcmlib.Core.GcmManager.Listeners.Interface.IGcmTokenListener;
import instal.gcmlib.Core.GoogleGcm.Services.GCMToken;
import instal.gcmlib.Core.Models.InstalDevice;
import instal.gcmlib.Core.Registration.Information.Interfaces.InformationGatherer;

import java.util.ArrayList;
import java.util.List;

/**
 * GcmListener implemented by adding all internal listeners to their typed list and invoking their resp. listeners
 */
public class GcmFragmentedHolder implements IGcmListener {

    /**
     * Only the starting capacity of each list; a list grows past two entries as more listeners are
     * added.
     */
    public static final int INIT_SIZE = 2;

    /**
     * A listener is called only for the groups it was added under, so an object implementing
     * several of these interfaces must be added once per interface to receive all of them.
     */
    private List<IGcmConfigurationListener> configurationListeners = new ArrayList<>(INIT_SIZE);
    private List<IGcmContextListener> contextListeners = new ArrayList<>(INIT_SIZE);
    private List<IGcmDeviceListener> deviceListeners = new ArrayList<>(INIT_SIZE);
    private List<IGcmEventListener> eventListeners = new ArrayList<>(INIT_SIZE);
    private List<IGcmInstalRegistrationListener> instalListeners = new ArrayList<>(INIT_SIZE);
    private List<IGcmNotificationListener> notificationListeners = new ArrayList<>(INIT_SIZE);
    private List<IGcmTokenListener> tokenListeners = new ArrayList<>(INIT_SIZE);



    public GcmFragmentedHolder() {}

    /**
     * The overload is picked at compile time from the argument's static type. An object
     * implementing two of these interfaces needs a cast to choose one, and each cast call adds it
     * to just that list. Duplicates are kept, so a listener added twice is called twice per event.
     */
    public void add(IGcmConfigurationListener listener){ configurationListeners.add(listener); }
    public void add(IGcmContextListener listener){ contextListeners.add(listener); }
    public void add(IGcmDeviceListener listener){ deviceListeners.add(listener); }
    public void add(IGcmEventListener listener){ eventListeners.add(listener); }
    public void add(IGcmInstalRegistrationListener listener){ instalListeners.add(listener); }
    public void add(IGcmNotificationListener listener){ notificationListeners.add(listener); }
    public void add(IGcmTokenListener listener){ tokenListeners.add(listener); }

    /**
     * Removes only the first entry that matches by equals, from the list picked by the static
     * type. A listener added twice needs two removes, and removing one that was never added leaves
     * the list unchanged.
     */
    public void remove(IGcmConfigurationListener listener){ configurationListeners.remove(listener); }
    public void remove(IGcmContextListener listener){ contextListeners.remove(listener); }
    public void remove(IGcmDeviceListener listener){ deviceListeners.remove(listener); }
    public void remove(IGcmEventListener listener){ eventListeners.remove(listener); }
    public void remove(IGcmInstalRegistrationListener listener){ instalListeners.remove(listener); }
    public void remove(IGcmNotificationListener listener){ notificationListeners.remove(listener); }
    public void remove(IGcmTokenListener listener){ tokenListeners.remove(listener); }

    /**
     * Each dispatch method iterates the live list and passes the same arguments through unchanged;
     * with no listeners registered in that group the callback does nothing.
     */
    @Override
    public void onConfigurationChanged(GcmAbstract ga, IGcmConfiguration config) {
        for(IGcmConfigurationListener l : configurationListeners){
            l.onConfigurationChanged(ga, config);
        }
    }

    @Override
    public void onInvalidConfiguration(GcmAbstract ga, IGcmConfiguration config) {
        for(IGcmConfigurationListener l : configurationListeners){
            l.onInvalidConfiguration(ga, config);
        }
    }

    @Override
    public void onNewContext(GcmAbstract ga, Context context) {
        for(IGcmContextListener l : contextListeners){
            l.onNewContext(ga, context);
        }
    }

    @Override
    public void onInvalidContext(GcmAbstract ga, Context context) {
        for(IGcmContextListener l : contextListeners){
            l.onInvalidContext(ga, context);
        }
    }

    /**
     * All three device registration stages, started, error and completed, go to the same
     * deviceListeners list, so one listener sees a whole registration in order.
     */
    @Override
    public void onDeviceRegistrationStarted(GcmAbstract ga, InformationGatherer gatherer) {
        for(IGcmDeviceListener l: deviceListeners){
            l.onDeviceRegistrationStarted(ga, gatherer);
        }
    }


    @Override
    public void onDeviceRegistrationError(GcmAbstract ga, InformationGatherer gatherer, String message) {
        for(IGcmDeviceListener l: deviceListeners){
            l.onDeviceRegistrationError(ga, gatherer, message);
        }
    }

    @Override
    public void onDeviceRegistrationCompleted(GcmAbstract ga, InformationGatherer gatherer, InstalDevice device) {
        for(IGcmDeviceListener l: deviceListeners){
            l.onDeviceRegistrationCompleted(ga, gatherer, device);
        }
    }

    /**
     * Events and errors share eventListeners, so one IGcmEventListener receives both.
     */
    @Override
    public void onEvent(GcmAbstract ga, String event) {
        for(IGcmEventListener l : eventListeners){
            l.onEvent(ga, event);
        }
    }

    @Override
    public void onError(GcmAbstract ga, String error) {
        for(IGcmEventListener l : eventListeners){
            l.onError(ga, error);
        }
    }

    /**
     * Registration callbacks reach only listeners added as IGcmInstalRegistrationListener, such as
     * AutoRegistrationRetry or RegistrationLogger.
     */
    @Override
    public void onRegistrationStarted(GcmAbstract ga) {
        for(IGcmInstalRegistrationListener l : instalListeners){
            l.onRegistrationStarted(ga);
        }
    }

    @Override
    public void onRegistrationError(GcmAbstract ga, String error) {
        for(IGcmInstalRegistrationListener l : instalListeners){
            l.onRegistrationError(ga, error);
        }
    }

    @Override
    public void onRegistrationCompleted(GcmAbstract ga) {
        for(IGcmInstalRegistrationListener l : instalListeners){
            l.onRegistrationCompleted(ga);
        }
    }

    @Override
    public void onNotification(GcmAbstract ga, String notification) {
        for(IGcmNotificationListener l : notificationListeners){
            l.onNotification(ga, notification);
        }
    }

    /**
     * New, invalid and requested token callbacks all go to tokenListeners, where AutoTokenRetry
     * and GcmLogger belong.
     */
    @Override
    public void onNewToken(GcmAbstract ga, GCMToken token) {
        for(IGcmTokenListener l : tokenListeners){
            l.onNewToken(ga, token);
        }
    }

    @Override
    public void onInvalidToken(GcmAbstract ga, GCMToken token) {
        for(IGcmTokenListener l : tokenListeners){
            l.onInvalidToken(ga, token);
        }
    }

    @Override
    public void onTokenRequest(GcmAbstract ga) {
        for(IGcmTokenListener l : tokenListeners){
            l.onTokenRequest(ga);
        }
    }

}
