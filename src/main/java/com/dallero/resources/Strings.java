package com.dallero.resources;

import it.ixdevex.selectedbytim.R;

/**
 * The library's strings, in the app's resources.
 */
public final class Strings {
  public static final int show_details = R.string.show_details;

  private Strings() {
  }
}
