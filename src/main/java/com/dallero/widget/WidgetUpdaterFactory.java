/*
 * Dagger factory that builds a new WidgetUpdater on each get() from seven injected providers,
 * passed in the order the WidgetUpdater constructor expects.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.widget.scheduler.ReceiverToggle;

public final class WidgetUpdaterFactory implements dagger.internal.Factory<WidgetUpdater> {
  private final javax.inject.Provider<WidgetAppLoader> appLoaderProvider;

  private final javax.inject.Provider<WidgetInterface> widgetInterfaceProvider;

  private final javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider;

  private final javax.inject.Provider<WidgetAppCache> appRepositoryProvider;

  private final javax.inject.Provider<it.shared.mvvm.rx.HttpClient> loggerProvider;

  private final javax.inject.Provider<ReceiverToggle> receiverToggleProvider;

  private final javax.inject.Provider<TrackingHelper> trackingHelperProvider;

  public WidgetUpdaterFactory(
      javax.inject.Provider<WidgetAppLoader> appLoaderProvider,
      javax.inject.Provider<WidgetInterface> widgetInterfaceProvider,
      javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider,
      javax.inject.Provider<WidgetAppCache> appRepositoryProvider,
      javax.inject.Provider<it.shared.mvvm.rx.HttpClient> loggerProvider,
      javax.inject.Provider<ReceiverToggle> receiverToggleProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider) {
    // These checks are active only when assertions are on. Without them, a null provider fails
    // later, inside get().
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert widgetInterfaceProvider != null;
    this.widgetInterfaceProvider = widgetInterfaceProvider;
    assert widgetStoreProvider != null;
    this.widgetStoreProvider = widgetStoreProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert receiverToggleProvider != null;
    this.receiverToggleProvider = receiverToggleProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  /**
   * The argument order must match the WidgetUpdater constructor exactly: loader, interface, store,
   * cache, logger, toggle, tracking. Swapping two providers of the same type would compile without
   * error.
   */
  @Override
  public WidgetUpdater get() {
    return new WidgetUpdater(
        appLoaderProvider.get(),
        widgetInterfaceProvider.get(),
        widgetStoreProvider.get(),
        appRepositoryProvider.get(),
        loggerProvider.get(),
        receiverToggleProvider.get(),
        trackingHelperProvider.get());
  }

  /**
   * Static entry point that gives the same result as calling the constructor with the same
   * arguments.
   */
  public static dagger.internal.Factory<WidgetUpdater> create(
      javax.inject.Provider<WidgetAppLoader> appLoaderProvider,
      javax.inject.Provider<WidgetInterface> widgetInterfaceProvider,
      javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider,
      javax.inject.Provider<WidgetAppCache> appRepositoryProvider,
      javax.inject.Provider<it.shared.mvvm.rx.HttpClient> loggerProvider,
      javax.inject.Provider<ReceiverToggle> receiverToggleProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider) {
    return new WidgetUpdaterFactory(
        appLoaderProvider,
        widgetInterfaceProvider,
        widgetStoreProvider,
        appRepositoryProvider,
        loggerProvider,
        receiverToggleProvider,
        trackingHelperProvider);
  }
}
