package com.dallero.core.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends requests on a shared pool of background threads and hands each outcome to its callback.
 */
public class RequestExecutor {
  private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

  public <P, R> void execute(final AsyncRequestTask<P, R> task, final P payload, final RequestCallback<R> callback) {
    EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        R result;
        try {
          result = task.sendPayload(payload);
        } catch (Exception e) {
          callback.onFailure(e);
          return;
        }
        callback.onSuccess(result);
      }
    });
  }
}
