/*
 * Contract that the static Tracker class drives: setters for app name, order and flags, then
 * startTracking with ids, start, stopTracking and checkState. Tracker creates a
 * DefaultTrackingService as its implementation. Only start, stopTracking and checkState declare
 * TrackingException.
 */
package com.ixridor.adformtrackingsdk;

import android.content.Context;

import com.ixridor.adformtrackingsdk.entities.Order;
import com.ixridor.adformtrackingsdk.exceptions.TrackingException;

public interface TrackingService {
    void startTracking(Context context, int[] ids);

    void start(Context context) throws TrackingException;

    void stopTracking() throws TrackingException;

    void checkState() throws TrackingException;

    void setEnabled(boolean enabled);

    void setOrder(Order order);

    void setAppName(String appName);

    void setHttpsEnabled(boolean httpsEnabled);

    void setSimCardStateEnabled(boolean simCardStateEnabled);

    void setIdentifyInstalls(boolean identifyInstalls);
}
