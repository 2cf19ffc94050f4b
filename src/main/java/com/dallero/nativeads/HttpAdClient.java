/*
 * An offline device gives false without a request, while connection and write failures throw
 * IOException, so callers must handle both a false result and an exception.
 */
package com.dallero.nativeads;

import com.dallero.core.util.ConnectivityChecker;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * POSTs JSON bodies to the ad server. send is true when the server accepted the body (2xx).
 */
public class HttpAdClient {
  private static final int TIMEOUT_MS = 15000;

  private final ConnectivityChecker connectivity;

  public HttpAdClient(ConnectivityChecker connectivity) {
    this.connectivity = connectivity;
  }

  public Boolean send(AdRequestBody body) throws IOException {
    if (!connectivity.isConnected()) {
      // Offline counts as not accepted, not as an error.
      return false;
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(body.getUrl()).openConnection();
    connection.setConnectTimeout(TIMEOUT_MS);
    connection.setReadTimeout(TIMEOUT_MS);
    connection.setRequestMethod("POST");
    connection.setDoOutput(true);
    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
    try {
      OutputStream out = connection.getOutputStream();
      try {
        // Encoded as UTF-8 to match the charset in Content-Type; a null JSON body throws
        // NullPointerException here.
        out.write(body.getJsonBody().getBytes("UTF-8"));
      } finally {
        out.close();
      }
      int code = connection.getResponseCode();
      // For example, 204 gives true, and 400 or 500 give false. An error status is returned as
      // false, not thrown.
      return code >= 200 && code < 300;
    } finally {
      // Releases the connection whether the write succeeded or threw.
      connection.disconnect();
    }
  }
}
