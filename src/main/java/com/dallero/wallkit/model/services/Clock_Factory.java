package com.dallero.wallkit.model.services;

import dagger.internal.Factory;

/**
 * A new Clock on every get().
 */
public enum Clock_Factory implements Factory<Clock> {
  INSTANCE;

  @Override
  public Clock get() {
    return new Clock();
  }

  public static Factory<Clock> create() {
    return INSTANCE;
  }
}
