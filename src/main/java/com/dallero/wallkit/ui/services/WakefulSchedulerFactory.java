/*
 * Dagger factory that creates a new AlarmServiceScheduler on every get(), bound to the Application
 * the injected provider returns at that call; nothing is cached.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;

public final class WakefulSchedulerFactory implements dagger.internal.Factory<AlarmServiceScheduler> {
  private final javax.inject.Provider<Application> applicationProvider;

  @Override
  public AlarmServiceScheduler get() {
    return newScheduler();
  }

  public WakefulSchedulerFactory(javax.inject.Provider<Application> applicationProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, when
    // newScheduler calls it.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public AlarmServiceScheduler newScheduler() {
      return new AlarmServiceScheduler(
        applicationProvider.get());
  }

  public static dagger.internal.Factory<AlarmServiceScheduler> create(javax.inject.Provider<Application> applicationProvider) {
    return new WakefulSchedulerFactory(applicationProvider);
  }
}
