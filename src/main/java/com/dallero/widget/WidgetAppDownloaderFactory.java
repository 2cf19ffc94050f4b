/*
 * Factory for WidgetAppDownloader. Both get() and createDownloader() read each provider once per
 * call and pass the values in the constructor's order: app cache, image loader, history. Only the
 * providers are held, so whether two downloaders share a dependency depends on what those
 * providers return.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.widget.history.UpdateHistory;

/**
 * Builds a new WidgetAppDownloader on every get(), using the app cache, image loader and history
 * providers.
 */
public final class WidgetAppDownloaderFactory implements dagger.internal.Factory {
  private final javax.inject.Provider<WidgetAppCache> appCacheProvider;
  private final javax.inject.Provider<ImageLoader> imageLoaderProvider;
  private final javax.inject.Provider<UpdateHistory> historyProvider;

  @Override
  public Object get() {
    return createDownloader();
  }

  public WidgetAppDownloaderFactory(
    javax.inject.Provider<WidgetAppCache> appCacheProvider,
    javax.inject.Provider<ImageLoader> imageLoaderProvider,
    javax.inject.Provider<UpdateHistory> historyProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later, with a NullPointerException inside createDownloader.
    assert appCacheProvider != null;
    this.appCacheProvider = appCacheProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
  }

  public WidgetAppDownloader createDownloader() {
    // The providers are read here rather than in the constructor, so each downloader gets whatever
    // the providers return at that moment.
    return new WidgetAppDownloader(
      appCacheProvider.get(),
      imageLoaderProvider.get(),
      historyProvider.get());
  }

  public static dagger.internal.Factory<WidgetAppDownloader> create(
    javax.inject.Provider<WidgetAppCache> appCacheProvider,
    javax.inject.Provider<ImageLoader> imageLoaderProvider,
    javax.inject.Provider<UpdateHistory> historyProvider) {
    // Returns the same class, typed as Factory<WidgetAppDownloader>, while get() itself returns
    // Object.
    return new WidgetAppDownloaderFactory(appCacheProvider, imageLoaderProvider, historyProvider);
  }
}
