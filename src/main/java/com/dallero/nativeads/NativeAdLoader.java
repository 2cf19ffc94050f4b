package com.dallero.nativeads;

import android.content.Context;

import com.dallero.core.AndroidDeviceIdProvider;
import com.dallero.core.DeviceIdProvider;
import com.dallero.core.async.RequestExecutor;
import com.dallero.core.util.ConnectivityChecker;
import com.dallero.core.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one native ad for an ad unit. Once cancelled is set, loadAd and requestAd return without
 * calling the listener.
 */
public final class NativeAdLoader {

  private String adUnitId;
  List<NativeAd> ads = new ArrayList<NativeAd>();
  private List<NativeAdData> adData = new ArrayList<NativeAdData>();
  private List<NativeAdListener> listeners = new ArrayList<NativeAdListener>();
  private DeviceIdProvider deviceIds;
  ConnectivityChecker connectivity;
  RequestExecutor executor;
  NativeAdFactory factory;
  private AdRequestBuilder requestBuilder;
  boolean cancelled;

  public NativeAdLoader(Context context, String adUnitId) {
    this(new ConnectivityChecker(context), adUnitId, new AndroidDeviceIdProvider(context), new PreferenceStore(context), new RequestExecutor(), new NativeAdFactory());

    if (context == null) {
      throw new IllegalArgumentException("Context may not be null.");
    }

    if (adUnitId == null) {
      throw new IllegalArgumentException("AdUnitId may not be null.");
    }
  }

  /**
   * deviceIds.load() is started at construction, ahead of any loadAd.
   */
  public NativeAdLoader(ConnectivityChecker connectivity, String adUnitId, DeviceIdProvider deviceIds, PreferenceStore preferenceStore, RequestExecutor executor, NativeAdFactory factory){
    this.deviceIds = deviceIds;
    this.connectivity = connectivity;
    this.executor = executor;
    this.factory = factory;
    this.adUnitId = adUnitId;
    this.requestBuilder = new AdRequestBuilder(deviceIds, adUnitId, preferenceStore);
    requestBuilder.setAdUnitId(getAdUnitId());
    deviceIds.load();
  }

  public String getAdUnitId() {
    return this.adUnitId;
  }

  public void loadAd(NativeAdListener listener) {
    if (cancelled) {
      return;
    }

    // Being offline is reported synchronously to the listener as CONNECTION_ERROR, and nothing is
    // queued.
    if (!connectivity.isConnected()) {
      listener.onError(AdErrorCode.CONNECTION_ERROR);
      return;
    }

    // The work goes through deviceIds.runAsync, wrapped in AdLoadTask, rather than being sent
    // directly.
    deviceIds.runAsync(new AdLoadTask(this, listener));
  }

  /**
   * cancelled is checked again because it can be set while the async task is pending.
   */
  final void requestAd(NativeAdListener listener) {
      if (cancelled) {
      return;
    }

    executor.execute(
        new SingleAdRequest(new RequestContext(connectivity)),
        requestBuilder.build(-1),
        new AdResponseCallback(this, listener));
  }

}
