/*
 * Queue that TrackingService drains: points go in on submit, come out one at a time through
 * nextPoint (null meaning empty), and are removed together with their sent items afterwards.
 */
package com.ixridor.adformtrackingsdk.service;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.events.TrackedItem;

import java.util.ArrayList;

public interface TrackPointQueue {

    public void addPoint(TrackPoint point);

    public void removePoint(TrackPoint point);

    public TrackPoint nextPoint();

    public ArrayList<FBEvent> getPendingEvents();

    public void removeEvents(ArrayList<? extends TrackedItem> events);

}
