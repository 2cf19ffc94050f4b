package com.dallero.core.async;

import java.io.IOException;

import org.json.JSONException;

/**
 * One request, sent by RequestExecutor off the main thread.
 */
public abstract class AsyncRequestTask<P, R> {
  public abstract R sendPayload(P payload) throws IOException, JSONException;
}
