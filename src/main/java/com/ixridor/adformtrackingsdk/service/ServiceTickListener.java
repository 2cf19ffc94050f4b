package com.ixridor.adformtrackingsdk.service;

import com.ixridor.adformtrackingsdk.identifier.IdentifierListener;

/**
 * Forwards identifier readiness to the service so that sending can begin.
 */
class ServiceTickListener implements IdentifierListener {
    final TrackingScheduler service;

    ServiceTickListener(TrackingScheduler service){
        this.service = service;
    }

    @Override
    public void onIdentifierReady() {
        service.onIdentifierReady();
    }
}
