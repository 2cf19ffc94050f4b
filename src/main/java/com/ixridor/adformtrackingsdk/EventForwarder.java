/*
 * Receiver callback that passes each incoming event's name, price and custom data to the owning
 * service's storage, and drops the event while that storage is still null.
 */
package com.ixridor.adformtrackingsdk;

import com.ixridor.adformtrackingsdk.receiver.EventCallback;

import java.util.HashMap;

class EventForwarder implements EventCallback {
    final DefaultTrackingService service;

    EventForwarder(DefaultTrackingService trackingService) {
        service = trackingService;
    }

    @Override
    public void onEvent(String name, Double price, HashMap<String, Object> customData) {
        if (service.storage != null) {
            service.storage.storeEvent(name, price, customData);
        }
    }
}
