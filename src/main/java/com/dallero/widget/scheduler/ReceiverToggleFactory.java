/*
 * Dagger factory that builds a new ReceiverToggle on each get() from the injected Application
 * provider, with create as the static way to obtain one. The assert only fires when assertions are
 * enabled.
 */
package com.dallero.widget.scheduler;

import android.app.Application;

public final class ReceiverToggleFactory implements dagger.internal.Factory<ReceiverToggle> {
  private final javax.inject.Provider<Application> applicationProvider;

  public ReceiverToggleFactory(javax.inject.Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReceiverToggle get() {
    return new ReceiverToggle(applicationProvider.get());
  }

  public static dagger.internal.Factory<ReceiverToggle> create(javax.inject.Provider<Application> applicationProvider) {
    return new ReceiverToggleFactory(applicationProvider);
  }
}
