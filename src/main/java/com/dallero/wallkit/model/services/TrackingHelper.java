package com.dallero.wallkit.model.services;

/**
 * Screen views and events; "instal" events go to the advertiser SDK.
 */
public interface TrackingHelper {
    void trackView(String screenName);

    void trackEvent(String category, String action);

    void trackEvent(String category, String action, String label);

    void trackEvent(String category, String action, String label, long value);

    void trackInstalEvent(String action);
}
