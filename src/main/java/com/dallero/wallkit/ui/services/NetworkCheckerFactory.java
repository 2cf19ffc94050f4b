package com.dallero.wallkit.ui.services;

import android.app.Application;

/**
 * Each get() builds a new checker, reading the Application from the provider at that moment.
 */
public final class NetworkCheckerFactory implements a.a.a_2<NetworkConnectivityChecker> {
  private final c.a.a_2<Application> applicationProvider;

  @Override
  public NetworkConnectivityChecker get() {
    return newChecker();
  }

  public NetworkCheckerFactory(c.a.a_2<Application> applicationProvider) {
    // This runs only with assertions enabled; otherwise a null provider fails later, in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public NetworkConnectivityChecker newChecker() {
      return new NetworkConnectivityChecker(
        applicationProvider.get());
  }

  public static a.a.a_2<NetworkConnectivityChecker> create(c.a.a_2<Application> applicationProvider) {
    return new NetworkCheckerFactory(applicationProvider);
  }
}
