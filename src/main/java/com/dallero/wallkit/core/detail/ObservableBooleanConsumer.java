/*
 * Rx action that writes each emitted value into one data-binding ObservableBoolean, so anything
 * bound to it follows the stream.
 */
package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;

import rx.functions.Action1;

final class ObservableBooleanConsumer implements Action1 {
  private final ObservableBoolean observable;

  private ObservableBooleanConsumer(ObservableBoolean observable) {
    this.observable = observable;
  }

  public static Action1 create(ObservableBoolean observable) {
    return new ObservableBooleanConsumer(observable);
  }

  @Override
  public void call(Object value) {
    // The cast unboxes a Boolean: null throws NullPointerException and any other type throws
    // ClassCastException.
    observable.set((boolean) value);
  }
}
