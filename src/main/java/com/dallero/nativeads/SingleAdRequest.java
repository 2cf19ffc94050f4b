package com.dallero.nativeads;

import com.dallero.core.async.AsyncRequestTask;

import java.io.IOException;

/**
 * Fetches the ads of an ad unit for a single ad, as the server's JSON text.
 */
final class SingleAdRequest extends AsyncRequestTask<String, String> {
  private final RequestContext context;

  SingleAdRequest(RequestContext context) {
    this.context = context;
  }

  @Override
  public String sendPayload(String url) throws IOException {
    return context.get(url);
  }
}
