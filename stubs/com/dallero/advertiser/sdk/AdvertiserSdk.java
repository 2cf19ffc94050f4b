// Stand-in for the advertiser attribution SDK (an attribution service, not served by any
// registry): keeps one instance per process and records each tracked event name in memory
// (getTrackedEvents(), for tests); nothing leaves the device.
package com.dallero.advertiser.sdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AdvertiserSdk {

    private static AdvertiserSdk instance;
    private static final List<String> trackedEvents = new ArrayList<>();

    private AdvertiserSdk() {
    }

    public static synchronized AdvertiserSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AdvertiserSdk();
        }
        return instance;
    }

    public void trackEvent(String event) {
        Log.i("AdvertiserSdk", "Event: " + event);
        synchronized (trackedEvents) {
            trackedEvents.add(event);
        }
    }

    public static List<String> getTrackedEvents() {
        synchronized (trackedEvents) {
            return new ArrayList<>(trackedEvents);
        }
    }

    public static void clearTrackedEvents() {
        synchronized (trackedEvents) {
            trackedEvents.clear();
        }
    }
}
