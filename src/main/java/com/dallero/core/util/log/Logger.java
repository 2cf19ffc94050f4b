/*
 * Writes debug and error lines to Android's Log under one shared tag, so all the ad library's
 * output can be filtered together.
 */
package com.dallero.core.util.log;

import android.util.Log;

/**
 * The ad library's log.
 */
public final class Logger {
  private static final String TAG = "Dallero";

  private Logger() {
  }

  public static void log(String message) {
    Log.d(TAG, message);
  }

  public static void error(String message, Throwable throwable) {
    Log.e(TAG, message, throwable);
  }
}
