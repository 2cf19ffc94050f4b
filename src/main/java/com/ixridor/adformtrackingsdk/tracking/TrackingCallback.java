/*
 * Receives the outcome of TrackingSender.send(): onSuccess() after the tracking page finishes
 * loading, onError() when building the request throws TrackException.
 */
package com.ixridor.adformtrackingsdk.tracking;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.events.TrackedItem;

import java.util.ArrayList;

public interface TrackingCallback {

	void onSuccess(TrackPoint trackPoint, ArrayList<? extends TrackedItem> trackedItems);

	void onError(TrackPoint trackPoint, ArrayList<FBEvent> trackedItems);
	
}
