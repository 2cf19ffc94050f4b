/*
 * Callback that AdvertisingIdTask invokes with the advertising id or its fallback, which may be
 * null.
 */
package com.ixridor.adformtrackingsdk.service;

public interface AdvertisingIdListener {
    public void onAdvertisingIdReady(String advertisingId);
}
