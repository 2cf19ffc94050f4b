/*
 * Supplies the graph's Toggleable. On each get() it first takes a NetworkConnectivityChecker from
 * the provider, then passes it to CoreModule.provideToggleable, and throws a NullPointerException
 * if the result is null.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.core.Toggleable;
import com.dallero.wallkit.ui.services.NetworkConnectivityChecker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Asks the module for the Toggleable on every get(), from the checker the provider gives.
 */
public final class ToggleableFactory implements Factory<Toggleable> {
  private final CoreModule module;
  private final Provider<NetworkConnectivityChecker> checkerProvider;

  public ToggleableFactory(CoreModule module, Provider<NetworkConnectivityChecker> checkerProvider) {
    // Both asserts are checked only when assertions are enabled; otherwise a null argument fails
    // later, at get().
    assert module != null;
    this.module = module;
    assert checkerProvider != null;
    this.checkerProvider = checkerProvider;
  }

  @Override
  public Toggleable get() {
    // Whether each call sees a new checker depends on what the provider returns, because the
    // module hands back whatever it is given.
    Toggleable ret = module.provideToggleable(checkerProvider.get());
    if (ret == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return ret;
  }

  public static Factory<Toggleable> create(CoreModule module, Provider<NetworkConnectivityChecker> checkerProvider) {
    return new ToggleableFactory(module, checkerProvider);
  }
}
