package com.dallero.wallkit.core.detail;

/**
 * Where a detail screen was opened from; the tracking name is its screen name and event prefix.
 */
public enum AppDetailSource {
    PUSH("Push"),
    DETAIL("Detail");

    private final String trackingName;

    AppDetailSource(String trackingName) {
        this.trackingName = trackingName;
    }

    public String getTrackingName() {
        return trackingName;
    }
}
