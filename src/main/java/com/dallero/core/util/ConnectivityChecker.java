/*
 * Asks the ConnectivityManager for the active network on every call, with nothing cached. A
 * missing manager or no active network counts as offline.
 */
package com.dallero.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether any network is connected.
 */
public class ConnectivityChecker {
  private final Context context;

  public ConnectivityChecker(Context context) {
    this.context = context;
  }

  public boolean isConnected() {
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
