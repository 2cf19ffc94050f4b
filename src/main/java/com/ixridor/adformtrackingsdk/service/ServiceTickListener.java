/*
 * Adapter passing the IdentifierListener callback on to TrackingService.onIdentifierReady, which
 * sets the advertising id and schedules the first send tick.
 */
package com.ixridor.adformtrackingsdk.service;

import com.ixridor.adformtrackingsdk.identifier.IdentifierListener;

class ServiceTickListener implements IdentifierListener {
    final TrackingService service;

    ServiceTickListener(TrackingService service){
        this.service = service;
    }

    @Override
    public void onIdentifierReady() {
        service.onIdentifierReady();
    }
}
