/*
 * Keeps the SDK's unsent track points and app events in two in-memory lists, with every public
 * method synchronized on the instance so the lists change under one lock. Callers queue items with
 * store and storeEvent, read the head point with nextPoint or a snapshot of events with
 * getPendingEvents, and drop handled items through remove and removeEvents. The restored flag
 * makes the merge with saved data run at most once per instance.
 */
package com.ixridor.adformtrackingsdk.storage;

import android.content.Context;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.events.TrackedItem;
import com.ixridor.adformtrackingsdk.support.SdkUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The queue of track points and the pending app events, in memory. The first open or close puts
 * the ones an earlier process saved in front; every close saves them to the SDK's files.
 */
public class EventStorage {
    private final Context context;
    private final ArrayList<TrackPoint> points = new ArrayList<>();
    private final ArrayList<FBEvent> events = new ArrayList<>();
    private boolean restored;

    public EventStorage(Context context) {
        this.context = context;
    }

    public synchronized void open(Context context) {
        restore(context);
    }

    public synchronized void close(Context context) {
        // Restoring first means a close without an earlier open still saves what an earlier
        // process left, alongside this process's items.
        restore(context);
        TrackPoint.saveTrackPoints(context, points);
        FBEvent.setDirty(true);
        FBEvent.save(context, events);
    }

    private void restore(Context context) {
        if (restored) {
            return;
        }
        restored = true;
        ArrayList<TrackPoint> savedPoints = new ArrayList<>();
        TrackPoint.restoreTrackPoints(context, savedPoints);
        // Index 0 puts saved points ahead of any queued before the restore, so nextPoint returns
        // them before points queued in this process.
        points.addAll(0, savedPoints);
        ArrayList<FBEvent> savedEvents = new ArrayList<>();
        FBEvent.load(context, savedEvents);
        events.addAll(0, savedEvents);
    }

    public synchronized void storeEvent(String name, Double price, HashMap<String, Object> customData) {
        events.add(new FBEvent(name, price, System.currentTimeMillis(), SdkUtils.getContextName(context), customData));
        FBEvent.setDirty(true);
    }

    public synchronized void store(TrackPoint point) {
        points.add(point);
    }

    public synchronized void remove(TrackPoint point) {
        points.remove(point);
    }

    public synchronized TrackPoint nextPoint() {
        return points.isEmpty() ? null : points.get(0);
    }

    public synchronized ArrayList<FBEvent> getPendingEvents() {
        // A copy, so callers can walk it while other threads add or remove events.
        return new ArrayList<>(events);
    }

    public synchronized void removeEvents(ArrayList<? extends TrackedItem> sent) {
        if (sent != null) {
            events.removeAll(sent);
        }
    }
}
