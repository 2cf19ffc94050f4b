/*
 * The response callbacks call these in order: createData parses one ad's JSON text, then createAd
 * wraps it with the connectivity check and executor and hands this factory to the ad.
 */
package com.dallero.nativeads;

import com.dallero.core.async.RequestExecutor;
import com.dallero.core.util.ConnectivityChecker;

import org.json.JSONException;

/**
 * Builds the ads of a server response.
 */
public class NativeAdFactory {

  public NativeAdData createData(String json) throws JSONException {
    return new NativeAdData(json);
  }

  public NativeAd createAd(NativeAdData data, ConnectivityChecker connectivity, RequestExecutor executor) {
    return new NativeAd(data, connectivity, this, executor);
  }
}
