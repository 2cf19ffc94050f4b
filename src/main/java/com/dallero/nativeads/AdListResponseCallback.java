/*
 * Both methods run on the RequestExecutor thread, so the callback is called there and not on the
 * main thread. Once the loader's cancelled flag is set, the callback hears nothing, on success or
 * failure.
 */
package com.dallero.nativeads;

import com.dallero.core.async.RequestCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Turns the server's JSON array of ads into NativeAds for the callback, or reports the error. An
 * empty list is EMPTY_AD.
 */
final class AdListResponseCallback implements RequestCallback<String> {
  private final NativeAdListLoader loader;
  private final NativeAdsCallback callback;

  AdListResponseCallback(NativeAdListLoader loader, NativeAdsCallback callback) {
    this.loader = loader;
    this.callback = callback;
  }

  @Override
  public void onSuccess(String body) {
    if (loader.cancelled) {
      return;
    }
    List<NativeAd> ads = new ArrayList<NativeAd>();
    try {
      // A null body is parsed as the empty string, which JSONArray rejects, so it reports
      // INVALID_JSON rather than EMPTY_AD. Only "[]" reaches EMPTY_AD.
      JSONArray array = new JSONArray(body == null ? "" : body);
      for (int i = 0; i < array.length(); i++) {
        // Each element goes back to text for the factory. One element that is not an object, or
        // that the factory cannot parse, fails the whole list, so no partial list is delivered.
        NativeAdData data = loader.factory.createData(array.getJSONObject(i).toString());
        ads.add(loader.factory.createAd(data, loader.connectivity, loader.executor));
      }
    } catch (JSONException e) {
      callback.onError(AdErrorCode.INVALID_JSON, e);
      return;
    }
    if (ads.isEmpty()) {
      callback.onError(AdErrorCode.EMPTY_AD, null);
      return;
    }
    callback.onAdsLoaded(ads);
  }

  @Override
  public void onFailure(Throwable throwable) {
    if (loader.cancelled) {
      return;
    }
    callback.onError(AdErrors.of(throwable), throwable);
  }
}
