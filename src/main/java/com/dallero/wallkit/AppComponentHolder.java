package com.dallero.wallkit;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * The component kept by the Application, which must be a ComponentHolder.
 */
public final class AppComponentHolder {

  private AppComponentHolder() {
  }

  public static Object from(Context context) {
    return ((ComponentHolder) context.getApplicationContext()).getComponent();
  }

  public static Object getComponent(Context context) {
    return from(context);
  }

  public static Object getComponent(Fragment fragment) {
    return from(fragment.getActivity());
  }
}
