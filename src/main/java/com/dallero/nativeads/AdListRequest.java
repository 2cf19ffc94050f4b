package com.dallero.nativeads;

import com.dallero.core.async.AsyncRequestTask;

import java.io.IOException;

/**
 * Fetches an ad unit's list of ads, as the server's JSON text.
 */
final class AdListRequest extends AsyncRequestTask<String, String> {
  private final RequestContext context;

  AdListRequest(RequestContext context) {
    this.context = context;
  }

  @Override
  public String sendPayload(String url) throws IOException {
    return context.get(url);
  }
}
