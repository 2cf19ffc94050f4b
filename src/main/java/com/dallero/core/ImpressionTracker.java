/*
 * Sends a GET to an impression URL on a RequestExecutor thread and only logs the outcome. Nothing
 * is retried, and the caller gets no result. A null or empty URL and an offline device are skipped
 * before anything is queued.
 */
package com.dallero.core;

import com.dallero.core.async.AsyncRequestTask;
import com.dallero.core.async.RequestCallback;
import com.dallero.core.async.RequestExecutor;
import com.dallero.core.util.ConnectivityChecker;
import com.dallero.core.util.log.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls an ad's impression URL once, in the background, when the device is online.
 */
public final class ImpressionTracker {

  private ImpressionTracker() {
  }

  public static void record(String url, ConnectivityChecker connectivity, RequestExecutor executor) {
    if (url == null || url.length() == 0 || !connectivity.isConnected()) {
      return;
    }
    executor.execute(new ImpressionRequest(), url, new RequestCallback<Integer>() {
      @Override
      public void onSuccess(Integer responseCode) {
        Logger.log("Impression recorded: " + responseCode);
      }

      @Override
      public void onFailure(Throwable throwable) {
        Logger.error("Impression not recorded", throwable);
      }
    });
  }

  private static final class ImpressionRequest extends AsyncRequestTask<String, Integer> {
    @Override
    public Integer sendPayload(String url) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      try {
        // getResponseCode sends the request. A status outside 200 to 299, such as 404 or 500,
        // becomes an IOException, which RequestExecutor passes to onFailure.
        int code = connection.getResponseCode();
        if (code < 200 || code >= 300) {
          throw new IOException("Impression answered " + code);
        }
        return code;
      } finally {
        connection.disconnect();
      }
    }
  }
}
