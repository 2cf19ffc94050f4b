package com.dallero.widget;

import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.widget.history.UpdateHistory;

/**
 * Builds a new WidgetAppDownloader on every get(), using the store, image loader and history
 * providers.
 */
public final class WidgetAppDownloaderFactory implements a.a.a_2 {
  private final c.a.a_2<WidgetAppCache> storeProvider;
  private final c.a.a_2<ImageLoader> imageLoaderProvider;
  private final c.a.a_2<UpdateHistory> historyProvider;

  @Override
  public Object get() {
    return createDownloader();
  }

  public WidgetAppDownloaderFactory(
    c.a.a_2<WidgetAppCache> storeProvider,
    c.a.a_2<ImageLoader> imageLoaderProvider,
    c.a.a_2<UpdateHistory> historyProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails later, in
    // createDownloader.
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
  }

  public WidgetAppDownloader createDownloader() {
    return new WidgetAppDownloader(
      storeProvider.get(),
      imageLoaderProvider.get(),
      historyProvider.get());
  }

  public static a.a.a_2<WidgetAppDownloader> create(
    c.a.a_2<WidgetAppCache> storeProvider,
    c.a.a_2<ImageLoader> imageLoaderProvider,
    c.a.a_2<UpdateHistory> historyProvider) {
    return new WidgetAppDownloaderFactory(storeProvider, imageLoaderProvider, historyProvider);
  }
}
