/*
 * Drives the send loop for queued track points. submitPoint enqueues a point and starts the
 * service; onStart requests an identifier and runs AdvertisingIdTask, and once the identifier is
 * ready the first LoadRunnable tick is scheduled. Each tick sends one point through
 * TrackingSender, attaching pending events for START and REGULAR points. The sender's success or
 * error callback removes the point and its items and schedules the next tick. stop() cancels the
 * advertising lookup and any pending ticks.
 */
package com.ixridor.adformtrackingsdk.service;

import android.content.Context;

import com.ixridor.adformtrackingsdk.TrackPoint;
import com.ixridor.adformtrackingsdk.TrackPointType;
import com.ixridor.adformtrackingsdk.identifier.IdentifierListener;
import com.ixridor.adformtrackingsdk.identifier.IdentifierManager;
import com.ixridor.adformtrackingsdk.identifier.IdentifierRequest;
import com.ixridor.adformtrackingsdk.entities.FBEvent;
import com.ixridor.adformtrackingsdk.events.TrackedItem;
import com.ixridor.adformtrackingsdk.state.SettingsStore;
import com.ixridor.adformtrackingsdk.support.ConnectionChecker;
import com.ixridor.adformtrackingsdk.support.SdkUtils;
import com.ixridor.adformtrackingsdk.tracking.TrackingCallback;
import com.ixridor.adformtrackingsdk.tracking.TrackingSender;

import java.util.ArrayList;

/**
 * Sends queued TrackPoints one at a time, at least 1000 ms apart. It starts when a point is
 * submitted and stops itself when the queue is empty or no network is available.
 */
public class TrackingService extends BaseService implements TrackingCallback {

    IdentifierListener idListener = new ServiceTickListener(this);

    IdentifierRequest idRequest;
    TrackPointQueue queue;
    TrackingSender loader;
    Context context;
    Runnable tickRunnable = new LoadRunnable(this);
    AdvertisingIdTask advertisingTask;
    IdentifierManager identifierManager;

    public TrackingService(Context context, TrackPointQueue queue){
        SettingsStore.initialize(context);

        this.context = context;
        this.queue = queue;

        loader = new TrackingSender(context, this);
        identifierManager = new IdentifierManager(idRequest);
    }

    @Override
    protected void onStart() {
        // A fresh IdentifierRequest is made on each start; it is also the listener handed to
        // AdvertisingIdTask, so it must exist before createAdvertisingTask runs.
        idRequest = new IdentifierRequest(idListener);
        identifierManager.setRequest(idRequest);
        try {
            advertisingTask = createAdvertisingTask();
            advertisingTask.execute();
        } catch (IllegalArgumentException e){
            SdkUtils.logError("Error getting advertisingId. "+e.getMessage());
        }
        identifierManager.start();
    }

    @Override
    protected void onStop() {
        if (advertisingTask != null) advertisingTask.cancel(true);
        identifierManager.stop();
        idRequest = null;
    }

    public void submitPoint(TrackPoint trackPoint){
        if(trackPoint != null && queue != null){
            queue.addPoint(trackPoint);
            // start() does nothing while the service is already running, so repeated submits only
            // grow the queue that the running loop drains.
            start();
        }
    }
    AdvertisingIdTask createAdvertisingTask(){
        return new AdvertisingIdTask(context, idRequest);
    }

    void onIdentifierReady(){
        // idRequest is null after onStop, so an identifier that arrives once the service has
        // stopped schedules no tick.
        if(idRequest != null){
            loader.setAdvertisingId(idRequest.getIdentifier());
            scheduleTask(tickRunnable, 1000);
        }
    }

    void loadNextPoint(){
        if(queue != null){
            if (!ConnectionChecker.isNetworkAvailable(context)) {
                    SdkUtils.logDebug("No network connection is available. ");
                    // No tick follows, so the service stops; the next submit or start runs it
                    // again.
                    stop();
            } else {
                TrackPoint point = queue.nextPoint();

                if(point != null){
                    ArrayList<FBEvent> events = null;

                    // Pending events go out only with START and REGULAR points; other point types
                    // are sent with a null event list.
                    if(point.getType() == TrackPointType.START
                        || point.getType() == TrackPointType.REGULAR){
                            events = queue.getPendingEvents();
                    }

                    SdkUtils.logVerbose("Started Load: "+point.getType());
                    loader.send(point, events);
                } else {
                    // auto stop service when no more points are left in the queue
                    SdkUtils.logDebug("No more TrackPoints in database. Stopping service.");
                    stop();
                }
            }
        }
    }

    void onLoadFinished(TrackPoint point, ArrayList<? extends TrackedItem> items){
        if(point != null){
            SdkUtils.logVerbose("Ending Load: "+point.getType());
        }
        if(queue != null){
            // The point and items are removed after an error as well as after success, and the
            // next tick comes 1000 ms later; after stop(), scheduleTask posts nothing because the
            // state is STOPPED.
            queue.removePoint(point);

            queue.removeEvents(items);

            scheduleTask(tickRunnable, 1000);
        }
    }

    @Override
    public void onSuccess(TrackPoint point, ArrayList<? extends TrackedItem> items) {
        onLoadFinished(point,items);
    }

    @Override
    public void onError(TrackPoint point, ArrayList<FBEvent> items) {
        onLoadFinished(point,items);
    }

    public void setSimCardStateEnabled(boolean simCardStateEnabled) {
        loader.setSimCardStateEnabled(simCardStateEnabled);
    }

    public void setIdentifyInstalls(boolean identifyInstalls) {
        loader.setIdentifyInstalls(identifyInstalls);
    }

    public void setHttpsEnabled(boolean httpsEnabled) {
        loader.setHttpsEnabled(httpsEnabled);
    }
}
