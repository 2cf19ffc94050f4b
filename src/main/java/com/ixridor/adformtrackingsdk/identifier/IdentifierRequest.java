package com.ixridor.adformtrackingsdk.identifier;

import com.ixridor.adformtrackingsdk.service.AdvertisingIdListener;

/**
 * Holds the identifier (advertising id or its fallback) once AdvertisingIdTask delivers it, and
 * tells the listener while its IdentifierManager runs.
 */
public class IdentifierRequest implements AdvertisingIdListener {
    private final IdentifierListener listener;
    private String identifier;
    private boolean ready;
    boolean active;

    public IdentifierRequest(IdentifierListener listener) {
        this.listener = listener;
    }

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void onAdvertisingIdReady(String advertisingId) {
        identifier = advertisingId;
        ready = true;
        notifyIfReady();
    }

    void notifyIfReady() {
        if (ready && active && listener != null) {
            // Told once per request.
            active = false;
            listener.onIdentifierReady();
        }
    }
}
