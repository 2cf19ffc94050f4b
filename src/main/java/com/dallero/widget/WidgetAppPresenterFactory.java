package com.dallero.widget;

import com.dallero.wallkit.core.Toggleable;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.widget.history.UpdateHistory;

/**
 * Builds a new WidgetAppLoader on every get(), so callers never share an instance through this
 * factory.
 */
public final class WidgetAppPresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<AppLoader> appLoaderProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<UpdateHistory> historyProvider;
  private final javax.inject.Provider<Toggleable> coreProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public WidgetAppPresenterFactory(
    javax.inject.Provider<AppLoader> appLoaderProvider,
    javax.inject.Provider<ImageLoader> imageLoaderProvider,
    javax.inject.Provider<UpdateHistory> historyProvider,
    javax.inject.Provider<Toggleable> coreProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider fails later, inside
    // createPresenter.
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
  }

  /**
   * All four providers are asked again on each call, so whether dependencies are shared is up to
   * them.
   */
  public WidgetAppLoader createPresenter() {
    return new WidgetAppLoader(
      appLoaderProvider.get(),
      imageLoaderProvider.get(),
      historyProvider.get(),
      coreProvider.get());

  }

  public static dagger.internal.Factory<WidgetAppLoader> create(
    javax.inject.Provider<AppLoader> appLoaderProvider,
    javax.inject.Provider<ImageLoader> imageLoaderProvider,
    javax.inject.Provider<UpdateHistory> historyProvider,
    javax.inject.Provider<Toggleable> coreProvider) {
    return new WidgetAppPresenterFactory(appLoaderProvider, imageLoaderProvider, historyProvider, coreProvider);
  }
}
