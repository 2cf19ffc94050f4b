package com.ixridor.adformtrackingsdk.tracking;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.events.TrackedItem;

import java.util.ArrayList;

/**
 * Receives the outcome of a send along with the track point and events that were held when it
 * finished or failed.
 */
public abstract interface TrackingCallback {

	public abstract void onSuccess(TrackPoint trackPoint, ArrayList<? extends TrackedItem> trackedItem);

	public abstract void onError(TrackPoint trackPoint, ArrayList<FBEvent> trackedItem);
	
}
