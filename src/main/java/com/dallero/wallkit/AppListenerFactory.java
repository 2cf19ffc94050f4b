/*
 * Builds the package-change handler for dependency injection by handing a stored module the
 * current values of two providers. The static create method, or the constructor, keeps the module
 * and both providers, and every get() or createHandler() call asks the module again. A null result
 * is turned into an immediate NullPointerException rather than being handed to the injector.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.core.applistener.PackageChangeHandler;
import com.dallero.wallkit.model.services.TrackingHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppListenerFactory implements Factory {
  private final CoreModule module;
  private final Provider<LastClickedAppStore> lastClickedAppStoreProvider;
  private final Provider<TrackingHelper> trackingHelperProvider;
  @Override
  public Object get() {
    return createHandler();
  }

  public AppListenerFactory(
      CoreModule module,
      Provider<LastClickedAppStore> lastClickedAppStoreProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert lastClickedAppStoreProvider != null;
    this.lastClickedAppStoreProvider = lastClickedAppStoreProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  public PackageChangeHandler createHandler() {
    // Both providers are queried on every call, so the handler always receives whatever they
    // supply at that moment.
    PackageChangeHandler ret = module.providePackageChangeHandler(lastClickedAppStoreProvider.get(), trackingHelperProvider.get());
    // Dagger treats provision methods as non-null unless marked nullable, so a null here is
    // reported at once.
    if (ret == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return ret;
  }

  public static Factory<PackageChangeHandler> create(
      CoreModule module,
      Provider<LastClickedAppStore> lastClickedAppStoreProvider,
      Provider<TrackingHelper> trackingHelperProvider) {
    return new AppListenerFactory(module, lastClickedAppStoreProvider, trackingHelperProvider);
  }
}
