package com.dallero.wallkit.ui.services;

import android.app.Application;

/**
 * Each get() builds a new scheduler, reading the Application from the provider at that moment.
 */
public final class WakefulSchedulerFactory implements a.a.a_2<AlarmServiceScheduler> {
  private final c.a.a_2<Application> applicationProvider;

  @Override
  public AlarmServiceScheduler get() {
    return newScheduler();
  }

  public WakefulSchedulerFactory(c.a.a_2<Application> applicationProvider) {
    // This runs only with assertions enabled; otherwise a null provider fails later, in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public AlarmServiceScheduler newScheduler() {
      return new AlarmServiceScheduler(
        applicationProvider.get());
  }

  public static a.a.a_2<AlarmServiceScheduler> create(c.a.a_2<Application> applicationProvider) {
    return new WakefulSchedulerFactory(applicationProvider);
  }
}
