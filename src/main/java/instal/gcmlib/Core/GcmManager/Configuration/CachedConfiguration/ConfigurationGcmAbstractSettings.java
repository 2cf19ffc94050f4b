/*
 * Maps each configuration value to a fixed key in the store provided by GcmSettingsAbstract,
 * writing through edit() and apply() and reading with a default supplied by the caller.
 * Class-typed values, the message handler and the callback, are stored as fully qualified class
 * names. They are turned back into a class or an instance by reflection when read, and any failure
 * is printed and reported as null.
 */
package instal.gcmlib.Core.GcmManager.Configuration.CachedConfiguration;

import android.content.Context;

import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;
import instal.gcmlib.Settings.GcmSettingsAbstract;

public class ConfigurationGcmAbstractSettings extends GcmSettingsAbstract {
    private static final String KEY_MESSAGE_HANDLER_CLASS = "MESSAGE_HANDLER_CLASS";
    private static final String KEY_ENDPOINT = "ENDPOINT";
    private static final String KEY_APPNAME = "APPNAME";
    private static final String KEY_APPICON = "APPICON";
    private static final String KEY_CALLBACK = "CALLBACK";
    private static final String KEY_GCM_SENDER_ID = "GCM_SENDER_ID";

    public ConfigurationGcmAbstractSettings(Context context) {
        super(context);
    }

    public IMessageHandler getMessageHandler() {
        IMessageHandler out = null;
        // An empty name means that nothing was stored or that a null handler was set.
        String name = get().getString(KEY_MESSAGE_HANDLER_CLASS, "");
        try {
            // Needs an accessible no-argument constructor; any reflection failure, or a class that
            // is not an IMessageHandler, leaves out null.
            out = name.isEmpty() ? null : ((IMessageHandler) Class.forName(name).newInstance());
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return out;
    }

    public <T extends IMessageHandler> void setMessageHandler(T value) {
        // Only the handler's class name is kept, so no state inside the instance is stored.
        edit().putString(KEY_MESSAGE_HANDLER_CLASS, value != null ? value.getClass().getName() : "").apply();
    }

    public void setEndpoint(String value) {
        edit().putString(KEY_ENDPOINT, value).apply();
    }

    public void setAppTitle(String value) {
        edit().putString(KEY_APPNAME, value).apply();
    }

    public void setAppIcon(int value) {
        edit().putInt(KEY_APPICON, value).apply();
    }

    public void setAppCallback(Class value) {
        // null is stored as an empty name, the same value that CachedConfiguration passes as the
        // default to getCallback.
        edit().putString(KEY_CALLBACK, value == null ? "" : value.getName()).apply();
    }

    public String getAppTitle(String defaultValue) {
        return getString(KEY_APPNAME, defaultValue);
    }

    public Integer getAppIcon(Integer defaultValue) {
        return getInteger(KEY_APPICON, defaultValue);
    }

    public Class getCallback(String defaultValue) {
        String val = getString(KEY_CALLBACK, defaultValue);
        Class cls = null;
        try {
            // A name that matches no class yields null after the stack trace is printed.
            cls = Class.forName(val);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return cls;
    }

    public String getEndpoint(String defaultValue) {
        return getString(KEY_ENDPOINT, defaultValue);
    }

    public void setSenderId(String data){
        edit().putString(KEY_GCM_SENDER_ID, data).apply();
    }

    public String getSenderId(String defaultValue) {
        return getString(KEY_GCM_SENDER_ID, defaultValue);
    }
}
