package com.dallero.nativeads;

/**
 * A JSON body to POST to a URL.
 */
public class AdRequestBody {
  private final String url;
  private final String jsonBody;

  public AdRequestBody(String url, String jsonBody) {
    this.url = url;
    this.jsonBody = jsonBody;
  }

  public String getUrl() {
    return url;
  }

  public String getJsonBody() {
    return jsonBody;
  }
}
