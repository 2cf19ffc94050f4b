package com.dallero.resources;

import it.ixdevex.selectedbytim.R;

/**
 * The library's view ids, in the app's resources.
 */
public final class ViewIds {
  public static final int single_fragment_root = R.id.single_fragment_root;

  private ViewIds() {
  }
}
