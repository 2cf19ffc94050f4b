package com.dallero.core.util;

import android.content.Context;

/**
 * The ad library's stored settings, handed to the URL builders; none are stored yet.
 */
public class PreferenceStore {

  public PreferenceStore(Context context) {
  }
}
