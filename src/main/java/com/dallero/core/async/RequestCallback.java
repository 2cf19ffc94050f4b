package com.dallero.core.async;

/**
 * The outcome of a request run by RequestExecutor, delivered on the request's thread.
 */
public interface RequestCallback<R> {
  void onSuccess(R result);

  void onFailure(Throwable throwable);
}
