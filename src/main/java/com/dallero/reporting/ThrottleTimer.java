package com.dallero.reporting;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the time of the last install report that the server accepted; 0 until the first.
 */
class ThrottleTimer {
  private final SharedPreferences prefs;

  ThrottleTimer(Context context) {
    prefs = context.getSharedPreferences("install_reporter", Context.MODE_PRIVATE);
  }

  long getLastSentTime() {
    return prefs.getLong("last_sent_time", 0L);
  }

  void setLastSentTime(long time) {
    prefs.edit().putLong("last_sent_time", time).apply();
  }

  long currentTime() {
    return System.currentTimeMillis();
  }
}
