package com.dallero.nativeads;

/**
 * Requests the ad once the device ids are loaded.
 */
final class AdLoadTask implements Runnable {
  private final NativeAdLoader loader;
  private final NativeAdListener listener;

  AdLoadTask(NativeAdLoader loader, NativeAdListener listener) {
    this.loader = loader;
    this.listener = listener;
  }

  @Override
  public void run() {
    loader.requestAd(listener);
  }
}
