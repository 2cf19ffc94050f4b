package com.dallero.reporting;

import com.dallero.core.DeviceIdProvider;
import com.dallero.core.async.AsyncRequestTask;
import com.dallero.security.hash.device.AndroidIdHasher;
import com.dallero.nativeads.AdRequestBody;
import com.dallero.nativeads.HttpAdClient;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoTask extends AsyncRequestTask<String, Boolean> {

  private HttpAdClient httpClient;
  private InstalledAppsProvider apps;
  private DeviceIdProvider deviceIds;

  public DeviceInfoTask(HttpAdClient httpClient, InstalledAppsProvider apps, DeviceIdProvider deviceIds) {
    this.httpClient = httpClient;
    this.apps = apps;
    this.deviceIds = deviceIds;
  }

  @Override
  public Boolean sendPayload(String url) throws IOException, JSONException {
    JSONObject data = new JSONObject();

    // GAID and the dnt flag are sent together, and only when a GAID is available.
    if (deviceIds.getGaid() != null) {
      data.put("gaid", deviceIds.getGaid());
      data.put("dnt", deviceIds.isDnt());
    }

    String androidId = deviceIds.getAndroidId();
    // The Android id is sent hashed. A missing id is sent as an empty string, so the key is always
    // present.
    data.put("android_id", (androidId == null) ? "" : AndroidIdHasher.hash(androidId));

    data.put("applications", apps.getApps());

    // Returns whatever httpClient.send reports for the combined body.
    return httpClient.send(new AdRequestBody(url, data.toString()));
  }

}
