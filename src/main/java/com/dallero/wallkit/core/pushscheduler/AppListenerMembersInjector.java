package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.ContainerHolderManager;

public final class AppListenerMembersInjector implements a.a_2<AppListener> {
  private final c.a.a_2<AppSettings> wallKitConfigProvider;

  private final c.a.a_2<Clock> clockProvider;

  private final c.a.a_2<ContainerHolderManager> containerHolderManagerProvider;

  public AppListenerMembersInjector(
      c.a.a_2<AppSettings> wallKitConfigProvider,
      c.a.a_2<Clock> clockProvider,
      c.a.a_2<ContainerHolderManager> containerHolderManagerProvider) {
    // These asserts run only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert wallKitConfigProvider != null;
    this.wallKitConfigProvider = wallKitConfigProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert containerHolderManagerProvider != null;
    this.containerHolderManagerProvider = containerHolderManagerProvider;
  }

  @Override
  public void injectMembers(AppListener instance) {
    // The explicit check makes a null target fail with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are queried on every injection, so repeated calls may assign new instances.
    instance.wallKitConfig = wallKitConfigProvider.get();
    instance.clock = clockProvider.get();
    instance.containerHolderManager = containerHolderManagerProvider.get();
  }

  public static a.a_2<AppListener> create(
      c.a.a_2<AppSettings> wallKitConfigProvider,
      c.a.a_2<Clock> clockProvider,
      c.a.a_2<ContainerHolderManager> containerHolderManagerProvider) {
    return new AppListenerMembersInjector(wallKitConfigProvider, clockProvider, containerHolderManagerProvider);
  }

}
