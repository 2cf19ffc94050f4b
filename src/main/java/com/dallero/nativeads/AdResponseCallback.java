/*
 * Runs on the RequestExecutor thread, and a cancelled loader gets no callback. Only element 0 of
 * the array becomes an ad; any later elements are ignored. Unlike the list callback, the listener
 * gets only the error code, not the throwable.
 */
package com.dallero.nativeads;

import com.dallero.core.async.RequestCallback;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Takes the first ad of the server's JSON array, keeps it in the loader and hands it to the
 * listener, or reports the error.
 */
final class AdResponseCallback implements RequestCallback<String> {
  private final NativeAdLoader loader;
  private final NativeAdListener listener;

  AdResponseCallback(NativeAdLoader loader, NativeAdListener listener) {
    this.loader = loader;
    this.listener = listener;
  }

  @Override
  public void onSuccess(String body) {
    if (loader.cancelled) {
      return;
    }
    NativeAd ad;
    try {
      // A null body becomes the empty string and fails here as INVALID_JSON; "[]" gives EMPTY_AD.
      JSONArray array = new JSONArray(body == null ? "" : body);
      if (array.length() == 0) {
        listener.onError(AdErrorCode.EMPTY_AD);
        return;
      }
      NativeAdData data = loader.factory.createData(array.getJSONObject(0).toString());
      ad = loader.factory.createAd(data, loader.connectivity, loader.executor);
    } catch (JSONException e) {
      listener.onError(AdErrorCode.INVALID_JSON);
      return;
    }
    // Stored in loader.ads before the listener hears of it, so the loader already holds the ad
    // when onAdLoaded runs.
    loader.ads.add(ad);
    listener.onAdLoaded(ad);
  }

  @Override
  public void onFailure(Throwable throwable) {
    if (loader.cancelled) {
      return;
    }
    listener.onError(AdErrors.of(throwable));
  }
}
