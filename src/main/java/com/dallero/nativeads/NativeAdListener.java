package com.dallero.nativeads;

/**
 * Receives either an error code or the loaded ad for a loadAd call.
 */
public interface NativeAdListener {
  void onError(AdErrorCode errorCode);

  void onAdLoaded(NativeAd nativeAd);
}
