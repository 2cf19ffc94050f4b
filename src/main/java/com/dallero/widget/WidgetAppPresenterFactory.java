package com.dallero.widget;

import com.dallero.wallkit.core.Toggleable;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.widget.history.UpdateHistory;

/**
 * Builds a new WidgetAppLoader on every get(), so callers never share an instance through this
 * factory.
 */
public final class WidgetAppPresenterFactory implements a.a.a_2 {
  private final c.a.a_2<AppLoader> appLoaderProvider;
  private final c.a.a_2<ImageLoader> imageLoaderProvider;
  private final c.a.a_2<UpdateHistory> historyProvider;
  private final c.a.a_2<Toggleable> coreProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public WidgetAppPresenterFactory(
    c.a.a_2<AppLoader> appLoaderProvider,
    c.a.a_2<ImageLoader> imageLoaderProvider,
    c.a.a_2<UpdateHistory> historyProvider,
    c.a.a_2<Toggleable> coreProvider) {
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

  public static a.a.a_2<WidgetAppLoader> create(
    c.a.a_2<AppLoader> appLoaderProvider,
    c.a.a_2<ImageLoader> imageLoaderProvider,
    c.a.a_2<UpdateHistory> historyProvider,
    c.a.a_2<Toggleable> coreProvider) {
    return new WidgetAppPresenterFactory(appLoaderProvider, imageLoaderProvider, historyProvider, coreProvider);
  }
}
