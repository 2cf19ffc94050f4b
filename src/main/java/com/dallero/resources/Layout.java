package com.dallero.resources;

import it.ixdevex.selectedbytim.R;

/**
 * The library's layouts, in the app's resources.
 */
public final class Layout {
  public static final int single_fragment = R.layout.single_fragment;

  private Layout() {
  }
}
