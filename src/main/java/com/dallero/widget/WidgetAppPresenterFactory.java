/*
 * Builds a new WidgetAppLoader on every get() or createLoader(). Each call reads the app loader,
 * image loader, update history and network monitor providers once, in the constructor's parameter
 * order. Only the providers are stored, so whether loaders share an image loader or history
 * depends entirely on what those providers return. The static create() returns the factory typed
 * as Factory<WidgetAppLoader>.
 */
package com.dallero.widget;

import com.dallero.wallkit.core.Toggleable;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.widget.history.UpdateHistory;

public final class WidgetAppPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<AppLoader> appLoaderProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<UpdateHistory> historyProvider;
  private final javax.inject.Provider<Toggleable> networkMonitorProvider;

  @Override
  public Object get() {
    return createLoader();
  }

  public WidgetAppPresenterFactory(
    javax.inject.Provider<AppLoader> appLoaderProvider,
    javax.inject.Provider<ImageLoader> imageLoaderProvider,
    javax.inject.Provider<UpdateHistory> historyProvider,
    javax.inject.Provider<Toggleable> networkMonitorProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider fails later, inside
    // createLoader.
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert networkMonitorProvider != null;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public WidgetAppLoader createLoader() {
    // Every provider is read again on each call. A provider that makes new objects therefore gives
    // each loader its own instance. The Toggleable from the network monitor provider goes last.
    return new WidgetAppLoader(
      appLoaderProvider.get(),
      imageLoaderProvider.get(),
      historyProvider.get(),
      networkMonitorProvider.get());

  }

  public static dagger.internal.Factory<WidgetAppLoader> create(
    javax.inject.Provider<AppLoader> appLoaderProvider,
    javax.inject.Provider<ImageLoader> imageLoaderProvider,
    javax.inject.Provider<UpdateHistory> historyProvider,
    javax.inject.Provider<Toggleable> networkMonitorProvider) {
    // Returns the same class as a typed Factory, so callers get WidgetAppLoader without casting
    // the Object that get() returns.
    return new WidgetAppPresenterFactory(appLoaderProvider, imageLoaderProvider, historyProvider, networkMonitorProvider);
  }
}
