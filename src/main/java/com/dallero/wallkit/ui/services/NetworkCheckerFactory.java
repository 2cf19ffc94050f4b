/*
 * Dagger factory that returns a new NetworkConnectivityChecker on every get(), built from the
 * Application the injected provider yields at that call; nothing is cached between calls.
 */
package com.dallero.wallkit.ui.services;

import android.app.Application;

public final class NetworkCheckerFactory implements dagger.internal.Factory<NetworkConnectivityChecker> {
  private final javax.inject.Provider<Application> applicationProvider;

  @Override
  public NetworkConnectivityChecker get() {
    return newChecker();
  }

  public NetworkCheckerFactory(javax.inject.Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each checker looks up the connectivity service in its constructor, so the provider's
   * Application must be usable by the time get() runs.
   */
  public NetworkConnectivityChecker newChecker() {
      return new NetworkConnectivityChecker(
        applicationProvider.get());
  }

  public static dagger.internal.Factory<NetworkConnectivityChecker> create(javax.inject.Provider<Application> applicationProvider) {
    return new NetworkCheckerFactory(applicationProvider);
  }
}
