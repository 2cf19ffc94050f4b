package com.dallero.request;

import android.net.Uri;

import com.dallero.core.ApiConstants;
import com.dallero.core.DeviceIdProvider;
import com.dallero.core.util.PreferenceStore;
import com.dallero.security.hash.device.AndroidIdHasher;

/**
 * The URL of an ad unit: ApiConstants.BASE_URL + path + ad unit id, with the device's ids as query
 * parameters. Build it after the ids have loaded.
 */
public class AdUnitUrlBuilder {
  private final DeviceIdProvider deviceIds;
  private final String path;
  private String adUnitId;

  public AdUnitUrlBuilder(DeviceIdProvider deviceIds, PreferenceStore preferenceStore, String path, String adUnitId) {
    this.deviceIds = deviceIds;
    this.path = path;
    this.adUnitId = adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public String build() {
    Uri.Builder builder = Uri.parse(ApiConstants.BASE_URL + path + adUnitId).buildUpon();
    if (deviceIds.getGaid() != null) {
      builder.appendQueryParameter("gaid", deviceIds.getGaid());
      builder.appendQueryParameter("dnt", deviceIds.isDnt() ? "1" : "0");
    }
    String androidId = deviceIds.getAndroidId();
    if (androidId != null) {
      builder.appendQueryParameter("android_id", AndroidIdHasher.hash(androidId));
    }
    return builder.build().toString();
  }
}
