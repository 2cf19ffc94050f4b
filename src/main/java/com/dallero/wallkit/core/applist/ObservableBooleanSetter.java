/*
 * An RxJava Action1 that writes each emitted Boolean into an ObservableBoolean; a null emission
 * throws NullPointerException when it is unboxed.
 */
package com.dallero.wallkit.core.applist;

import android.databinding.ObservableBoolean;

final class ObservableBooleanSetter implements rx.functions.Action1 {
  private final ObservableBoolean flag;

  private ObservableBooleanSetter(ObservableBoolean flag) {
    this.flag = flag;
  }

  public static rx.functions.Action1 create(ObservableBoolean flag) {
    return new ObservableBooleanSetter(flag);
  }

  @Override
  public void call(Object value) {
    this.flag.set(((Boolean) value).booleanValue());
  }
}
