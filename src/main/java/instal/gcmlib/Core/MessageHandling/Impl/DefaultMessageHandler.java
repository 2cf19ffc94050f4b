/*
 * Handles an incoming message by reading its "notification" extra as JSON, parsing it into a
 * GcmNotification and handing it to AndroidNotifications. A missing or empty extra posts nothing.
 */
package instal.gcmlib.Core.MessageHandling.Impl;

import android.content.Context;
import android.os.Bundle;

import instal.gcmlib.Core.MessageHandling.AndroidNotifications;
import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;
import instal.gcmlib.Core.Models.GcmNotification;
import instal.gcmlib.Utils.JsonUtils;

public class DefaultMessageHandler implements IMessageHandler{

	private static DefaultMessageHandler _instance = null;
	
	public static DefaultMessageHandler provide(){
		if (_instance == null){ _instance = new DefaultMessageHandler();}		
		return _instance;
	}

    /**
     * Returns a fresh instance on every call, unlike provide, which reuses one lazily created
     * instance.
     */
    public static IMessageHandler getInstance(){
        return new DefaultMessageHandler();
    }

	@Override
	public void handle(Context context, String from, Bundle payload) {
        @SuppressWarnings("unused")
        String message = payload.getString("message", "");
		String data = payload.getString("notification", "");
		if (!data.isEmpty()){
			AndroidNotifications.notify(context, JsonUtils.from(data, GcmNotification.class));
		}
	}

    @Override
    public String toString(){
        return "GCM Message handler";
    }
	
}
