package com.dallero.wallkit;

import java.util.Locale;

/**
 * Rounds and formats an app's store rating for display, e.g. 4.26 gives "4.3".
 */
public final class RatingUtils {

  private RatingUtils() {
  }

  /**
   * Rounded to one decimal.
   */
  public static float round(float rating) {
    return Math.round(rating * 10f) / 10f;
  }

  /**
   * One decimal; an empty string when there is no rating.
   */
  public static String format(Float rating) {
    return rating == null ? "" : String.format(Locale.US, "%.1f", rating);
  }
}
