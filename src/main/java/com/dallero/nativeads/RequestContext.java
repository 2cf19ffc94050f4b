/*
 * Sends the GET only when the device is online, else throws an IOException. A status other than
 * 2xx becomes a ResponseCodeException carrying that status, for AdErrors to map. The body is read
 * in full as UTF-8, and the connection is disconnected on every path.
 */
package com.dallero.nativeads;

import com.dallero.core.util.ConnectivityChecker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends a GET to the ad server and reads the body of a 2xx answer.
 */
final class RequestContext {
  private static final int TIMEOUT_MS = 15000;

  private final ConnectivityChecker connectivity;

  RequestContext(ConnectivityChecker connectivity) {
    this.connectivity = connectivity;
  }

  String get(String url) throws IOException {
    if (!connectivity.isConnected()) {
      throw new IOException("Network is unavailable.");
    }
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    connection.setConnectTimeout(TIMEOUT_MS);
    connection.setReadTimeout(TIMEOUT_MS);
    try {
      // getResponseCode sends the request. The status is checked before getInputStream, because
      // getInputStream throws for error statuses and would hide the code.
      int code = connection.getResponseCode();
      if (code < 200 || code >= 300) {
        throw new ResponseCodeException(code);
      }
      return read(connection.getInputStream());
    } finally {
      connection.disconnect();
    }
  }

  /**
   * Reads 8 KB chunks until -1 and decodes everything once at the end, so a multi-byte UTF-8
   * character split across chunks stays whole. The stream is closed even when a read fails.
   */
  static String read(InputStream in) throws IOException {
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) != -1) {
        out.write(buffer, 0, n);
      }
      return out.toString("UTF-8");
    } finally {
      in.close();
    }
  }
}
