package com.dallero.nativeads;

import java.io.IOException;

/**
 * The ad server answered with a status other than 2xx.
 */
public class ResponseCodeException extends IOException {
  private final int responseCode;

  public ResponseCodeException(int responseCode) {
    super("Server answered " + responseCode);
    this.responseCode = responseCode;
  }

  public int getResponseCode() {
    return responseCode;
  }
}
