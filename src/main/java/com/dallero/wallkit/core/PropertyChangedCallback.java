package com.dallero.wallkit.core;

import android.databinding.Observable;

// Forwards every property change of the observed object to the callback.
final class PropertyChangedCallback extends Observable.OnPropertyChangedCallback {

  /**
   * Receives the sender itself, not the changed value.
   */
  final rx.functions.Action1 callback;

  PropertyChangedCallback(rx.functions.Action1 callback) {
    this.callback = callback;
  }

  @Override
  public void onPropertyChanged(Observable sender, int propertyId) {
    // propertyId is ignored, so every change is forwarded, whichever property changed.
    callback.call(sender);
  }
}
