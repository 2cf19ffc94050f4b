package com.ixridor.adformtrackingsdk.identifier;

/**
 * Lets the current request reach its listener between start and stop, so an identifier that
 * arrives after stop (or for a replaced request) starts no send.
 */
public class IdentifierManager {
    private IdentifierRequest request;

    public IdentifierManager(IdentifierRequest request) {
        this.request = request;
    }

    public void setRequest(IdentifierRequest request) {
        if (this.request != null) {
            this.request.active = false;
        }
        this.request = request;
    }

    public void start() {
        if (request != null) {
            request.active = true;
            request.notifyIfReady();
        }
    }

    public void stop() {
        if (request != null) {
            request.active = false;
        }
    }
}
