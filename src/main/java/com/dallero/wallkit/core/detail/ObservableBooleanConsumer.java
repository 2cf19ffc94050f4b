package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;

import e.c.b_2;

final class ObservableBooleanConsumer implements b_2 {
  private final ObservableBoolean observable;

  private ObservableBooleanConsumer(ObservableBoolean observable) {
    this.observable = observable;
  }

  public static b_2 create(ObservableBoolean observable) {
    return new ObservableBooleanConsumer(observable);
  }

  @Override
  public void a(Object p1) {
    // This is an unboxing cast. A null argument throws NullPointerException, and a non-Boolean
    // throws ClassCastException.
    observable.set((boolean) p1);
  }
}
