package com.dallero.widget.scheduler;

import android.app.Application;

/**
 * Builds a new ReceiverToggle on every get(), with nothing cached.
 */
public final class ReceiverToggleFactory implements a.a.a_2<ReceiverToggle> {
  private final c.a.a_2<Application> applicationProvider;

  public ReceiverToggleFactory(c.a.a_2<Application> applicationProvider) {
    // Java assertions are normally disabled at runtime, so a null provider shows up later as a
    // NullPointerException in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiverToggle get() {
    return new ReceiverToggle(applicationProvider.get());
  }

  public static a.a.a_2<ReceiverToggle> create(c.a.a_2<Application> applicationProvider) {
    return new ReceiverToggleFactory(applicationProvider);
  }
}
