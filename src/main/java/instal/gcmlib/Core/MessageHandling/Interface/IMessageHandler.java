package instal.gcmlib.Core.MessageHandling.Interface;

import android.content.Context;
import android.os.Bundle;

public interface IMessageHandler {

    /**
     * Called for each incoming message with its sender (the GCM "from") and its extras Bundle.
     */
    void handle(Context context, String from, Bundle payload);

}
