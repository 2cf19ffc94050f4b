/*
 * Runs tracking on top of BaseTracker by wiring an event store, a receiver registration and a
 * scheduler of type service.TrackingService. onStart, a BaseTracker hook, builds the storage and
 * scheduler, copies the three flags onto the scheduler, and passes a version-derived type (if any)
 * and START to trackAll. start opens storage, registers the event listener and starts the
 * scheduler, and stopTracking undoes those steps. EventForwarder and TrackPointStoreAdapter keep a
 * reference back to this object and read its storage field on each call, so both do nothing while
 * storage is null.
 */
package com.ixridor.adformtrackingsdk;

import android.content.Context;

import com.ixridor.adformtrackingsdk.exceptions.TrackingException;
import com.ixridor.adformtrackingsdk.receiver.EventCallback;
import com.ixridor.adformtrackingsdk.receiver.ReceiverRegistry;
import com.ixridor.adformtrackingsdk.storage.EventStorage;
import com.ixridor.adformtrackingsdk.service.TrackPointQueue;
import com.ixridor.adformtrackingsdk.service.TrackingService;
import com.ixridor.adformtrackingsdk.service.VersionControl;
import com.ixridor.adformtrackingsdk.worker.BaseTracker;

public class DefaultTrackingService extends BaseTracker {
    /**
     * The same listener instance is passed to register in start and to unregister in stopTracking.
     */
    private EventCallback eventListener = new EventForwarder(this);
    /**
     * This is the scheduler class from the service package, not the TrackingService interface in
     * this package. It stays null until onStart runs, which is why the handlers and catch blocks
     * check it.
     */
    protected TrackingService scheduler;
    protected EventStorage storage;
    /**
     * Handed to the scheduler in onStart. It reads storage on every call, so the scheduler always
     * sees the current storage field.
     */
    private TrackPointQueue trackPointStore = new TrackPointStoreAdapter(this);
    private VersionControl versionControl;

    /**
     * Starts the tracking service.
     *
     * @param context The application context of the app that uses this service
     * @throws TrackingException if the service could not be started
     */
    @Override
    public void start(Context context) throws TrackingException {
        try {
            super.start(context);
            storage.open(context);
            ReceiverRegistry.register(context, eventListener);
            scheduler.start();
        } catch (TrackingException e) {
            // Stops a scheduler that may have started, then rethrows a new TrackingException that
            // carries only the message.
            if (scheduler != null) scheduler.stop();
            throw new TrackingException(e.getMessage());
        }
    }

    @Override
    public void stopTracking() throws TrackingException {
        try {
            // checkState runs first, so a TrackingException it raises leaves storage, the receiver
            // and the scheduler untouched.
            checkState();
            storage.close(this.context);
            ReceiverRegistry.unregister(this.context, eventListener);
            scheduler.stop();
        } catch (TrackingException e) {
            if (scheduler != null) scheduler.stop();
            throw new TrackingException(e.getMessage());
        }
    }

    @Override
    protected void onStart() {
        storage = new EventStorage(context);
        scheduler = new TrackingService(context, trackPointStore);
        // Each flag goes to the scheduler's setter of the same name. The on*Changed handlers
        // keep the same mapping.
        scheduler.setSimCardStateEnabled(simCardStateEnabled);
        scheduler.setIdentifyInstalls(identifyInstalls);
        scheduler.setHttpsEnabled(httpsEnabled);
        versionControl = new VersionControl(context);
        // checkVersion gives an extra type for this launch, or null when there is none. That type
        // is passed to trackAll before START.
        TrackPointType specialType = versionControl.checkVersion();
        if (specialType != null) {
            trackAll(specialType);
        }
        trackAll(TrackPointType.START);
    }

    @Override
    public void track(TrackPoint point) throws TrackingException {
        super.track(point);
        // super.track runs first, so any exception it throws keeps the point from reaching the
        // scheduler.
        scheduler.submitPoint(point);
    }

    @Override
    public void onIdentifyInstallsChanged(boolean enabled) {
        if (scheduler != null)
            scheduler.setIdentifyInstalls(enabled);
    }

    @Override
    protected void onSimCardStateChanged(boolean enabled) {
        if (scheduler != null)
            scheduler.setSimCardStateEnabled(enabled);
    }

    @Override
    protected void onHttpsChanged(boolean enabled) {
        if (scheduler != null)
            scheduler.setHttpsEnabled(enabled);
    }

    @Override
    protected void onEnabledChanged(boolean enabled) {
        // Only disabling has an effect here: the scheduler is stopped. Enabling again does not
        // restart it in this method.
        if (!enabled && scheduler != null) {
            scheduler.stop();
        }
    }
}
