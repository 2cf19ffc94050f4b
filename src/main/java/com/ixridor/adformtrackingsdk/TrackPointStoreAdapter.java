/*
 * Adapts the owning service's EventStorage to the scheduler's TrackPointQueue interface, passing
 * on add, remove, next-point, pending-event and event-removal calls. Storage is read from the
 * service on every call rather than kept, so calls see its current value. While it is null, writes
 * are dropped and reads return null.
 */
package com.ixridor.adformtrackingsdk;

import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.events.TrackedItem;
import com.ixridor.adformtrackingsdk.service.TrackPointQueue;

import java.util.ArrayList;

class TrackPointStoreAdapter implements TrackPointQueue {
    final DefaultTrackingService service;

    TrackPointStoreAdapter(DefaultTrackingService trackingService) {
        service = trackingService;
    }

    @Override
    public void addPoint(TrackPoint point) {
        if (service.storage != null) {
            service.storage.store(point);
        }
    }

    @Override
    public void removePoint(TrackPoint point) {
        if (service.storage != null) {
            service.storage.remove(point);
        }
    }

    @Override
    public TrackPoint nextPoint() {
        // A null result can mean either that there is no storage or that there is no next point.
        return service.storage != null ? service.storage.nextPoint() : null;
    }

    @Override
    public ArrayList<FBEvent> getPendingEvents() {
        return service.storage != null ? service.storage.getPendingEvents() : null;
    }

    @Override
    public void removeEvents(ArrayList<? extends TrackedItem> events) {
        if (service.storage != null) {
            service.storage.removeEvents(events);
        }
    }

}
