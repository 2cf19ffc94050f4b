/*
 * Sets AppListener's three package-private fields from providers, calling each provider once per
 * injection in the order settings, clock, container manager. The null check in injectMembers
 * always runs, while the constructor's asserts run only with assertions enabled.
 */
package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.ContainerHolderManager;

public final class AppListenerMembersInjector implements dagger.MembersInjector<AppListener> {
  private final javax.inject.Provider<AppSettings> wallKitConfigProvider;

  private final javax.inject.Provider<Clock> clockProvider;

  private final javax.inject.Provider<ContainerHolderManager> containerHolderManagerProvider;

  public AppListenerMembersInjector(
      javax.inject.Provider<AppSettings> wallKitConfigProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<ContainerHolderManager> containerHolderManagerProvider) {
    assert wallKitConfigProvider != null;
    this.wallKitConfigProvider = wallKitConfigProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert containerHolderManagerProvider != null;
    this.containerHolderManagerProvider = containerHolderManagerProvider;
  }

  @Override
  public void injectMembers(AppListener instance) {
    // Fails with a descriptive message instead of an anonymous NullPointerException at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection overwrites all three fields, so injecting the same listener twice replaces
    // earlier values with whatever the providers return now.
    instance.wallKitConfig = wallKitConfigProvider.get();
    instance.clock = clockProvider.get();
    instance.containerHolderManager = containerHolderManagerProvider.get();
  }

  public static dagger.MembersInjector<AppListener> create(
      javax.inject.Provider<AppSettings> wallKitConfigProvider,
      javax.inject.Provider<Clock> clockProvider,
      javax.inject.Provider<ContainerHolderManager> containerHolderManagerProvider) {
    return new AppListenerMembersInjector(wallKitConfigProvider, clockProvider, containerHolderManagerProvider);
  }

}
