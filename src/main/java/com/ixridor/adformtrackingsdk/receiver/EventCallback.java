package com.ixridor.adformtrackingsdk.receiver;

import java.util.HashMap;

/**
 * Receives the app events collected by ReceiverRegistry.
 */
public interface EventCallback {
    void onEvent(String name, Double price, HashMap<String, Object> customData);
}
