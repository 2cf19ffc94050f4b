/*
 * Copies each widget layout id from R.layout into a field of the same name, so callers can name
 * these layouts through this class.
 */
package com.dallero.widget;

/**
 * The widget's layout ids, as aapt numbers them in R.layout.
 */
public final class Layouts {
  public static final int activity_widget_layout = R.layout.activity_widget_layout;
  public static final int adapterviewflipper = R.layout.adapterviewflipper;
  public static final int loading = R.layout.loading;
  public static final int page_5_icons = R.layout.page_5_icons;
  public static final int page_5_icons_big = R.layout.page_5_icons_big;
  public static final int page_loading = R.layout.page_loading;
  public static final int page_small = R.layout.page_small;

  /**
   * Private, so the class cannot be instantiated and serves only as a holder of ids.
   */
  private Layouts() {
  }
}
