/*
 * Hands every task to one static single-thread executor, so tasks run in submission order and
 * never overlap. with ignores its Context and always returns the same instance.
 */
package com.dallero.background;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread, one task after another.
 */
public final class BackgroundExecutor {
  private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
  private static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

  private BackgroundExecutor() {
  }

  public static BackgroundExecutor with(Context context) {
    return INSTANCE;
  }

  public void execute(Runnable task) {
    EXECUTOR.execute(task);
  }
}
