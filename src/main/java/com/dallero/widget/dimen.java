package com.dallero.widget;

/**
 * The widget's dimension ids, as aapt numbers them in R.dimen.
 */
public final class dimen {
  public static final int widget_bottom_icon_width = R.dimen.widget_bottom_icon_width;
  public static final int widget_bottom_icon_width_big = R.dimen.widget_bottom_icon_width_big;

  private dimen() {
  }
}
