/*
 * Defines the settings the GCM manager reads (app title, callback class, endpoint, message
 * handler, backend register, GCM sender ID and icon resource), each with a getter and a setter.
 * Through Validable it also supplies the validity check that GcmAbstract uses to accept a
 * configuration and to gate token requests and message handling.
 */
package instal.gcmlib.Core.GcmManager.Configuration.Interfaces;

import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;
import instal.gcmlib.Core.Models.Interfaces.Validable;
import instal.gcmlib.Core.Registration.Interfaces.IInstalRegister;

public interface IGcmConfiguration extends Validable {

    public static final String LOCAL_DEBUG_ENDPOINT = "http://192.168.101.123:8000/";
    public static final Integer INVALID_ID = Integer.valueOf(-1);

    public String appTitle();

    public Class callback();

    public String endpoint();

    public IMessageHandler messageHandler();

    public IInstalRegister register();

    public String getGcmSenderID();

    public int iconResource();

    public void setAppTitle(String title);

    public void setCallback(Class value);

    public void setEndpoint(String endpoint);

    public void setMessageHandler(IMessageHandler handler);

    public void setRegister(IInstalRegister register);

    public void setGcmSenderID(String id);

    public void setIconResource(int resource);
}
