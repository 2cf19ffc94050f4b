package com.dallero.widget;

import android.app.Application;

public final class WidgetPageFactoryProvider implements a.a.a_2<WidgetPageFactory> {
  private final c.a.a_2<Application> application;

  private final c.a.a_2<WidgetAppCache> appRepositoryProvider;

  private final c.a.a_2<WidgetPrefsStore> sizeStoreProvider;

  private final c.a.a_2<WidgetAppDownloader> imageLoaderProvider;

  public WidgetPageFactoryProvider(
      c.a.a_2<Application> application,
      c.a.a_2<WidgetAppCache> appRepositoryProvider,
      c.a.a_2<WidgetPrefsStore> sizeStoreProvider,
      c.a.a_2<WidgetAppDownloader> imageLoaderProvider) {
    assert application != null;
    this.application = application;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert sizeStoreProvider != null;
    this.sizeStoreProvider = sizeStoreProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public WidgetPageFactory get() {
    return new WidgetPageFactory(
        application.get(),
        appRepositoryProvider.get(),
        sizeStoreProvider.get(),
        imageLoaderProvider.get());
  }

  public static a.a.a_2<WidgetPageFactory> create(
      c.a.a_2<Application> application,
      c.a.a_2<WidgetAppCache> appRepositoryProvider,
      c.a.a_2<WidgetPrefsStore> sizeStoreProvider,
      c.a.a_2<WidgetAppDownloader> imageLoaderProvider) {
    return new WidgetPageFactoryProvider(
        application, appRepositoryProvider, sizeStoreProvider, imageLoaderProvider);
  }
}
