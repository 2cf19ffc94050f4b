/*
 * Message handler that ignores every message, so nothing is logged or posted.
 */
package instal.gcmlib.Core.MessageHandling.Impl;

import android.content.Context;
import android.os.Bundle;

import instal.gcmlib.Core.MessageHandling.Interface.IMessageHandler;

public class EmptyMessageHandler implements IMessageHandler {

    @Override
    public void handle(Context context, String from, Bundle payload) {
        //Do nothing
    }

}
