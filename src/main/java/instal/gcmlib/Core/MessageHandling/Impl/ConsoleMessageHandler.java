package instal.gcmlib.Core.MessageHandling.Impl;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;

/**
 * Logs the sender and payload only. It never posts a notification.
 */
public class ConsoleMessageHandler implements IMessageHandler {

    @Override
    public void handle(Context context, String from, Bundle payload) {
        Log.d("ConsoleHandler", from + " - > " + payload);
    }
}
