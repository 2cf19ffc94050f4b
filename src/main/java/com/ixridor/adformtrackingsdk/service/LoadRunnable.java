/*
 * Runnable that TrackingService posts as its tick; each run asks the service to send its next
 * queued point.
 */
package com.ixridor.adformtrackingsdk.service;

class LoadRunnable implements Runnable {

    final TrackingService service;

    LoadRunnable(TrackingService service){
        this.service = service;
    }

    @Override
    public void run() {
        service.loadNextPoint();
    }
}
