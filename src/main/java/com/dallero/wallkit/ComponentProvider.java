package com.dallero.wallkit;

import android.app.Activity;

/**
 * The component of the activity's Application.
 */
public final class ComponentProvider {

  private ComponentProvider() {
  }

  public static Object get(Activity activity) {
    return AppComponentHolder.from(activity);
  }
}
