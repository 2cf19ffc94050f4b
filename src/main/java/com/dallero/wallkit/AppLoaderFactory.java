/*
 * Supplies an AppLoader to the dependency graph by calling CoreModule.provideAppLoader on each
 * get(), which builds a new NativeAdAppLoader every time, and turns a null result into a
 * NullPointerException.
 */
package com.dallero.wallkit;

import com.dallero.wallkit.model.services.AppLoader;

import dagger.internal.Factory;

/**
 * Asks the module for an AppLoader on every get().
 */
public final class AppLoaderFactory implements Factory<AppLoader> {
  private final CoreModule module;

  public AppLoaderFactory(CoreModule module) {
    // assert is checked only when assertions are enabled, so a null module otherwise fails later,
    // at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public AppLoader get() {
    AppLoader ret = module.provideAppLoader();
    if (ret == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return ret;
  }

  public static Factory<AppLoader> create(CoreModule module) {
    return new AppLoaderFactory(module);
  }
}
