package com.dallero.nativeads;

import java.util.List;

public interface NativeAdsCallback {
  void onAdsLoaded(List<NativeAd> ads);
  /**
   * throwable may be null, as for CONNECTION_ERROR from NativeAdListLoader.
   */
  void onError(AdErrorCode errorCode, Throwable throwable);
}
