/*
 * Sends screen views and events to a Google Analytics tracker and install events to AdvertiserSdk;
 * when debug is true it only logs them under the class name. The first non-debug call to each path
 * creates its client, and later calls reuse it. The shorter trackEvent overloads pass a null label
 * and a value of 0.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders.EventBuilder;
import com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder;
import com.google.android.gms.analytics.Tracker;
import com.dallero.advertiser.sdk.AdvertiserSdk;
import com.dallero.wallkit.model.services.TrackingHelper;

public class AnalyticsTrackingHelper implements TrackingHelper {

    private static final String TAG = AnalyticsTrackingHelper.class.getName();
    private Context context;
    /**
     * When true, every tracking method writes an info log line and sends nothing.
     */
    private boolean debug;
    private final int trackerId;
    private Tracker tracker;
    private AdvertiserSdk advertiserSdk;

    public AnalyticsTrackingHelper(Application application, boolean debug, int trackerId) {
        this.context = application;
        this.debug = debug;
        this.trackerId = trackerId;
    }

    @Override
    public void trackView(String screenName) {
        if (this.debug) {
            Log.i(TAG, "[trackView] " + screenName);
        } else {
            Tracker tracker = getTracker();
            tracker.setScreenName(screenName);
            tracker.send(new ScreenViewBuilder().build());
        }

    }

    @Override
    public void trackEvent(String category, String action) {
        this.trackEvent(category, action, null, 0L);
    }

    @Override
    public void trackEvent(String category, String action, String label) {
        this.trackEvent(category, action, label, 0L);
    }

    @Override
    public void trackEvent(String category, String action, String label, long value) {
        if (this.debug) {
            // Label and value are logged only when a label is present, so the two-argument
            // overload logs just category and action.
            Log.i(TAG, "[trackEvent] Category: " + category + " Action: " + action + (label == null ? "" : " Label: " + label + " Value: " + value));
        } else {
            Tracker tracker = getTracker();
            tracker.send((new EventBuilder()).setCategory(category).setAction(action).setLabel(label).setValue(value).build());
        }

    }

    /**
     * Created once from the configured tracker id with advertising-id collection turned on; every
     * later screen view and event goes through this same tracker.
     */
    private Tracker getTracker() {
        if (this.tracker == null) {
            this.tracker = GoogleAnalytics.getInstance(this.context).newTracker(trackerId);
            tracker.enableAdvertisingIdCollection(true);
        }

        return this.tracker;
    }

    @Override
    public void trackInstalEvent(String action) {
        if (this.debug) {
            Log.i(TAG, "[trackInstalEvent] Event: " + action);
        } else {
            // Fetched from the application context on the first non-debug install event and kept
            // for every later one.
            if (this.advertiserSdk == null) {
                this.advertiserSdk = AdvertiserSdk.getInstance(this.context);
            }
            this.advertiserSdk.trackEvent(action);
        }

    }
}
