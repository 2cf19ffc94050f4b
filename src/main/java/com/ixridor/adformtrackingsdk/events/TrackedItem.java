/*
 * Contract for a tracked item: its target URL, timestamp and payload string.
 */
package com.ixridor.adformtrackingsdk.events;

public interface TrackedItem {
    String getUrl();

    long getTimestamp();

    String getPayload();
}
