/*
 * Completes the registration chain by implementing each hook. Every event is first forwarded to
 * the listener holder; then a new token triggers registerOnInstal, and a ready registration is
 * sent through the configured register. Registration results set the registered flag, and incoming
 * messages go to the configured message handler along with the current context.
 */
package instal.gcmlib.Core.GcmManager.Core;

import android.os.Bundle;

import instal.gcmlib.Core.GcmManager.Configuration.Interfaces.IGcmConfiguration;
import instal.gcmlib.Core.GoogleGcm.Services.GCMToken;
import instal.gcmlib.Core.Models.InstalRegistration;
import instal.gcmlib.Utils.ObjectUtils;

public class GcmManager extends GcmAbstract {

    @Override
    protected void onNewToken(GCMToken validToken) {
        getListenerHolder().onNewToken(this, validToken);
        // Registering right after each valid token means that a cached token passed along by
        // requestGCMToken is also re-sent to the backend.
        registerOnInstal();
    }

    @Override
    protected void onInvalidToken(GCMToken invalidToken) {
        getListenerHolder().onInvalidToken(this, invalidToken);
    }

    @Override
    protected void onDeviceRegistrationReady(InstalRegistration instalRegistration) {
        getListenerHolder().onRegistrationStarted(this);
        sendRegistrationRequest(instalRegistration, getRegister());
    }

    @Override
    protected void onConfigurationChanged(IGcmConfiguration configuration) {
        getListenerHolder().onConfigurationChanged(this, configuration);
    }

    @Override
    protected void onGcmMessage(String from, Bundle extras) {
        getListenerHolder().onNotification(this,ObjectUtils.toString(extras));
        // Listeners get the extras as text before the handler runs, so the notification is
        // recorded before any handling happens.
        getMessageHandler().handle(this.getContext(),from,extras);
    }

    @Override
    public void onRegistrationCompleted() {
        setRegistered(true);
        getListenerHolder().onRegistrationCompleted(this);
    }

    @Override
    public void onRegistrationError(String message) {
        setRegistered(false);
        getListenerHolder().onRegistrationError(this, message);
    }

    @Override
    public void onDeviceInfoError(String msg) {
        getListenerHolder().onDeviceRegistrationError(this,null,msg);
        // A device-info failure is reported twice: first as a device-registration error with no
        // gatherer, then as a general registration error that clears the registered flag.
        onRegistrationError(msg);
    }

    @Override
    public String toString(){
        // The verbose form appears only while debugging, and it calls getRegister, which also adds
        // this object as a register listener.
        return isDebugging() ? toStringVerbose(): super.toString();
    }

    private String toStringVerbose() {
        String string = "\nInstal-GCM for " + this.getConfiguration().appTitle();
        string += "\nUsing configuration: " + this.getConfiguration().toString();
        string += "\nRegister: " + getRegister().toString();
        string += "\nMessage Handler: " + getMessageHandler().toString();
        string += "\nApp Icon: " + getConfiguration().iconResource();
        string += "\nCurrent Token: " + ObjectUtils.toString(this.getToken());
        string += "\nContext: ";
        string += (contextAvailable() ? "Available" : "Not available");
        string += "\nConfiguration: " +  ObjectUtils.toString(getConfiguration());
        string += "\n";
        return string;
    }

}
