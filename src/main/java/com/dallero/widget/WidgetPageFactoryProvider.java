/*
 * Dagger factory that builds a new WidgetPageFactory on each get() from four injected providers.
 */
package com.dallero.widget;

import android.app.Application;

public final class WidgetPageFactoryProvider implements dagger.internal.Factory<WidgetPageFactory> {
  private final javax.inject.Provider<Application> application;

  private final javax.inject.Provider<WidgetAppCache> appRepositoryProvider;

  private final javax.inject.Provider<WidgetPrefsStore> sizeStoreProvider;

  private final javax.inject.Provider<WidgetAppDownloader> downloaderProvider;

  public WidgetPageFactoryProvider(
      javax.inject.Provider<Application> application,
      javax.inject.Provider<WidgetAppCache> appRepositoryProvider,
      javax.inject.Provider<WidgetPrefsStore> sizeStoreProvider,
      javax.inject.Provider<WidgetAppDownloader> downloaderProvider) {
    // These null checks run only when the JVM has assertions turned on. Otherwise a null provider
    // fails later, inside get().
    assert application != null;
    this.application = application;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert sizeStoreProvider != null;
    this.sizeStoreProvider = sizeStoreProvider;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
  }

  /**
   * Calls every provider again on each call, so whether dependencies are shared depends on how
   * each provider is scoped.
   */
  @Override
  public WidgetPageFactory get() {
    return new WidgetPageFactory(
        application.get(),
        appRepositoryProvider.get(),
        sizeStoreProvider.get(),
        downloaderProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor.
   */
  public static dagger.internal.Factory<WidgetPageFactory> create(
      javax.inject.Provider<Application> application,
      javax.inject.Provider<WidgetAppCache> appRepositoryProvider,
      javax.inject.Provider<WidgetPrefsStore> sizeStoreProvider,
      javax.inject.Provider<WidgetAppDownloader> downloaderProvider) {
    return new WidgetPageFactoryProvider(
        application, appRepositoryProvider, sizeStoreProvider, downloaderProvider);
  }
}
