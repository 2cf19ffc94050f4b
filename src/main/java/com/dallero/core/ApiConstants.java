package com.dallero.core;

import android.content.Context;

import it.ixdevex.selectedbytim.R;

/**
 * Addresses of the ad server. The base URL is the app's setting R.string.ad_server_url, read by
 * init(); the paths are relative to it.
 */
public final class ApiConstants {
  public static String BASE_URL;
  public static final String AD_UNIT_PATH = "adunits/";
  public static final String INSTALL_PATH = "install/";

  private ApiConstants() {
  }

  public static void init(Context context) {
    BASE_URL = context.getString(R.string.ad_server_url);
  }
}
