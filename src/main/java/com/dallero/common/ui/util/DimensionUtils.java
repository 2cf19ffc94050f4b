package com.dallero.common.ui.util;

import android.content.res.Resources;

/**
 * Converts sizes with the screen's density, without a Context.
 */
public final class DimensionUtils {

  private DimensionUtils() {
  }

  public static int dpToPx(float dp) {
    return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
  }
}
