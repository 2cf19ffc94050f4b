// Stand-in for Google Play services' GoogleAnalytics (play-services-analytics, not served by any
// registry): makes Trackers from the app's tracker XML resource and records every hit they send in
// memory (getSentHits(), for tests); nothing leaves the device.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class GoogleAnalytics {

    private static GoogleAnalytics instance;
    private static final List<Map<String, String>> sentHits = new ArrayList<>();

    private final Context context;

    private GoogleAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(context, configResId);
    }

    static void record(Map<String, String> hit) {
        synchronized (sentHits) {
            sentHits.add(Collections.unmodifiableMap(hit));
        }
    }

    /** The hits sent so far by all trackers, oldest first. */
    public static List<Map<String, String>> getSentHits() {
        synchronized (sentHits) {
            return new ArrayList<>(sentHits);
        }
    }

    public static void clearSentHits() {
        synchronized (sentHits) {
            sentHits.clear();
        }
    }
}
