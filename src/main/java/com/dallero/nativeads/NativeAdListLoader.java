package com.dallero.nativeads;

import android.content.Context;

import com.dallero.core.ApiConstants;
import com.dallero.core.AndroidDeviceIdProvider;
import com.dallero.core.DeviceIdProvider;
import com.dallero.core.async.RequestExecutor;
import com.dallero.core.util.ConnectivityChecker;
import com.dallero.core.util.PreferenceStore;
import com.dallero.request.AdUnitUrlBuilder;

/**
 * List counterpart of NativeAdLoader, with the same cancel and connectivity rules. Its URL comes
 * from AdUnitUrlBuilder with AD_UNIT_PATH.
 */
public final class NativeAdListLoader {

  private DeviceIdProvider deviceIds;
  ConnectivityChecker connectivity;
  RequestExecutor executor;
  NativeAdFactory factory;
  private AdUnitUrlBuilder urlBuilder;
  boolean cancelled;

  public NativeAdListLoader(Context context, String adUnitId) {
    this(new ConnectivityChecker(context), adUnitId, new AndroidDeviceIdProvider(context), new PreferenceStore(context), new RequestExecutor(), new NativeAdFactory());

    if (context == null) {
      throw new IllegalArgumentException("Context may not be null.");
    }

    if (adUnitId == null) {
      throw new IllegalArgumentException("AdUnitId may not be null.");
    }
  }

  public NativeAdListLoader(ConnectivityChecker connectivity, String adUnitId, DeviceIdProvider deviceIds, PreferenceStore preferenceStore, RequestExecutor executor, NativeAdFactory factory){
    this.deviceIds = deviceIds;
    this.connectivity = connectivity;
    this.executor = executor;
    this.factory = factory;
    this.urlBuilder = new AdUnitUrlBuilder(deviceIds, preferenceStore, ApiConstants.AD_UNIT_PATH, adUnitId);
    deviceIds.load();
  }

  public void loadAds(NativeAdsCallback callback) {
    if (cancelled) {
      return;
    }

    if (!connectivity.isConnected()) {
      // The offline error passes a null throwable, so callbacks must handle throwable == null.
      callback.onError(AdErrorCode.CONNECTION_ERROR, null);
      return;
    }

    deviceIds.runAsync(new AdListLoadTask(this, callback));
  }

  final void requestAds(NativeAdsCallback callback) {
    // Rechecked because cancellation can happen while the async task is pending.
    if (cancelled) {
      return;
    }

    executor.execute(
        new AdListRequest(new RequestContext(connectivity)),
        urlBuilder.build(),
        new AdListResponseCallback(this, callback));
  }
}
