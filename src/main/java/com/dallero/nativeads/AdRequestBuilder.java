package com.dallero.nativeads;

import com.dallero.core.ApiConstants;
import com.dallero.core.DeviceIdProvider;
import com.dallero.core.util.PreferenceStore;
import com.dallero.request.AdUnitUrlBuilder;

/**
 * The URL of a single-ad request: the ad unit's URL, with the position of the ad when it is 0 or
 * more.
 */
final class AdRequestBuilder {
  private final AdUnitUrlBuilder urlBuilder;

  AdRequestBuilder(DeviceIdProvider deviceIds, String adUnitId, PreferenceStore preferenceStore) {
    this.urlBuilder = new AdUnitUrlBuilder(deviceIds, preferenceStore, ApiConstants.AD_UNIT_PATH, adUnitId);
  }

  void setAdUnitId(String adUnitId) {
    urlBuilder.setAdUnitId(adUnitId);
  }

  String build(int position) {
    String url = urlBuilder.build();
    if (position < 0) {
      return url;
    }
    return url + (url.contains("?") ? "&" : "?") + "position=" + position;
  }
}
