package com.dallero.nativeads;

/**
 * Requests the ad list once the device ids are loaded.
 */
final class AdListLoadTask implements Runnable {
  private final NativeAdListLoader loader;
  private final NativeAdsCallback callback;

  AdListLoadTask(NativeAdListLoader loader, NativeAdsCallback callback) {
    this.loader = loader;
    this.callback = callback;
  }

  @Override
  public void run() {
    loader.requestAds(callback);
  }
}
