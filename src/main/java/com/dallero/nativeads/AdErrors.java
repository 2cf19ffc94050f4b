/*
 * Picks an AdErrorCode by the failure's exception type, checked in order. A ResponseCodeException
 * is split further by its HTTP status.
 */
package com.dallero.nativeads;

import java.net.MalformedURLException;

import org.json.JSONException;

/**
 * The error code of a failed ad request.
 */
final class AdErrors {

  private AdErrors() {
  }

  static AdErrorCode of(Throwable throwable) {
    if (throwable instanceof JSONException) {
      return AdErrorCode.INVALID_JSON;
    }
    if (throwable instanceof MalformedURLException) {
      return AdErrorCode.INVALID_REQUEST_URL;
    }
    if (throwable instanceof ResponseCodeException) {
      int code = ((ResponseCodeException) throwable).getResponseCode();
      if (code == 404) {
        return AdErrorCode.WRONG_ADUNIT;
      }
      // For example, 404 gives WRONG_ADUNIT, 503 gives SERVER_ERROR and 400 gives
      // UNEXPECTED_RESPONSE_CODE.
      return code >= 500 ? AdErrorCode.SERVER_ERROR : AdErrorCode.UNEXPECTED_RESPONSE_CODE;
    }
    // Other IOExceptions, such as RequestContext's offline error, land here.
    return AdErrorCode.UNSPECIFIED;
  }
}
