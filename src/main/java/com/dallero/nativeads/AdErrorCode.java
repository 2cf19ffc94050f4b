package com.dallero.nativeads;

public enum AdErrorCode {
  EMPTY_AD("Server returned empty response."),
  INVALID_JSON("Unable to parse JSON response from server."),
  INVALID_REQUEST_URL("Invalid request url."),
  UNEXPECTED_RESPONSE_CODE("Received unexpected response code from server."),
  SERVER_ERROR("Server returned erroneous response code."),
  CONNECTION_ERROR("Network is unavailable."),
  UNSPECIFIED("Unspecified error occurred."),
  WRONG_ADUNIT("Requested adunit isn't allowed to provide native ads");

  private final String message;

  private AdErrorCode(String message) {
    this.message = message;
  }

  /**
   * Returns the human-readable message, not the constant name. Use name() when a stable identifier
   * is needed.
   */
  @Override
  public final String toString() {
    return this.message;
  }
}
