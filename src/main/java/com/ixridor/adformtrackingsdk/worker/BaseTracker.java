/*
 * Base for a tracking service that runs on its own background HandlerThread and holds the start,
 * enabled and option state for subclasses. startTracking records the context and track ids, and
 * fires onStart once. track, start and checkState throw TrackingException while the service is
 * disabled or not started. The option setters store their flag and call the matching abstract hook
 * on the caller's thread. trackAll stamps copies of a shared template point with each id and a
 * type, then passes them to track.
 */
package com.ixridor.adformtrackingsdk.worker;

import android.content.Context;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.TrackPointType;
import com.ixridor.adformtrackingsdk.TrackingService;
import com.ixridor.adformtrackingsdk.exceptions.TrackingException;
import com.ixridor.adformtrackingsdk.entities.FakeTrackPoint;
import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.support.SdkUtils;

public abstract class BaseTracker extends HandlerThread implements TrackingService {
    protected Context context;
    protected String appLabel;
    private boolean started = false;
    private boolean enabled = true;
    protected boolean simCardStateEnabled = false;
    protected boolean httpsEnabled = true;
    protected boolean identifyInstalls = true;

    /**
     * trackAll copies this template for every id. setAppName and setOrder change it, so they
     * affect only points created afterwards.
     */
    private FakeTrackPoint pointTemplate = new FakeTrackPoint();

    /**
     * Stays null until startTracking runs. trackAll iterates it directly, so iterating a null
     * array there throws NullPointerException, which its catch clauses do not handle.
     */
    private int[] trackIds;

    /**
     * Names the thread and sets priority 1. setDaemon must come before start(), because Thread
     * rejects it on a running thread. As a daemon, the thread does not keep the JVM alive.
     */
    public BaseTracker() {
        super("AdformTrackingSdk", 1);

        setDaemon(true);
        start();
    }

    @Override
    public void start(Context context) throws TrackingException {
        if (context == null) {
            throw new TrackingException("Context must be provided.");
        }
        this.context = context;
        if (!enabled) {
            throw new TrackingException("Tracking service disabled.");
        }
        if (!started) {
            throw new TrackingException("Tracking service not stated. To start, use startTracking(Context, int). ");
        }
    }

    @Override
    public void checkState() throws TrackingException {
        if (!enabled) {
            throw new TrackingException("Tracking service disabled.");
        }
        if (!started) {
            throw new TrackingException("Tracking service not stated. To start, use startTracking(Context, int). ");
        }
    }

    @Override
    public void startTracking(Context context, int[] ids) {
        if (context == null) {
            throw new IllegalArgumentException("Invalid context reference. ");
        }
        this.context = context;
        this.trackIds = ids;
        appLabel = SdkUtils.getApplicationLabel(context);
        if (!started && enabled) {
            started = true;
            onStart();
        }
    }

    public void track(TrackPoint point) throws TrackingException {
        if (point == null) {
            throw new IllegalArgumentException("Provided track point has null reference!");
        }
        if (!enabled) {
            throw new TrackingException("Tracking service disabled.");
        }
        if (!started) {
            throw new TrackingException("Tracking service not stated. To start, use startTracking(Context, int). ");
        }

        // A blank app name on the point is filled with the label read in startTracking.
        if (TextUtils.isEmpty(point.getAppName())) {
            point.setAppName(appLabel);
        }
    }

    @Override
    public void setEnabled(boolean state) {
        // Fires onEnabledChanged only when the value actually changes; the other setters call
        // their hooks on every call.
        if (enabled != state) {
            enabled = state;
            onEnabledChanged(state);
        }
    }

    @Override
    public void setHttpsEnabled(boolean state) {
        httpsEnabled = state;
        onHttpsChanged(state);
    }

    @Override
    public void setSimCardStateEnabled(boolean state) {
        simCardStateEnabled = state;
        onSimCardStateChanged(state);
    }

    @Override
    public void setIdentifyInstalls(boolean state) {
        identifyInstalls = state;
        onIdentifyInstallsChanged(state);
    }

    protected void trackAll(TrackPointType type) {
        try {
            // For ids {5, 7}, each pass copies the template, stamps the id and type, and calls
            // track, which may be a subclass override. The first exception ends the loop, so later
            // ids are skipped, and that exception is only logged.
            for (int id : trackIds) {
                FakeTrackPoint point = pointTemplate.copy();
                point.setId(id);
                point.setType(type);
                track(point);
            }
        } catch (CloneNotSupportedException e) {
            SdkUtils.logDebug(e.getMessage());
        } catch (TrackingException e) {
            SdkUtils.logDebug(e.getMessage());
        }
    }

    @Override
    public void setAppName(String name) {
        pointTemplate.setAppName(name);
    }

    @Override
    public void setOrder(Order order) {
        pointTemplate.setOrder(order);
    }

    /**
     * These hooks are called synchronously from the public setters and startTracking, on the
     * caller's thread rather than on this HandlerThread.
     */
    protected abstract void onIdentifyInstallsChanged(boolean state);

    protected abstract void onSimCardStateChanged(boolean state);

    protected abstract void onHttpsChanged(boolean state);

    protected abstract void onEnabledChanged(boolean state);

    protected abstract void onStart();
}
