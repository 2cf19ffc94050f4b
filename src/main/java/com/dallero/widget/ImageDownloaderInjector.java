/*
 * Fills the three injected fields of an ImageDownloaderIntentService. The constructor stores the
 * IntentService injector and three providers. injectMembers first runs that injector on the
 * instance, then sets downloader, widgetStore and notifier from one get() on each provider. create
 * only calls the constructor.
 */
package com.dallero.widget;

import android.app.IntentService;

/**
 * A {@link dagger.MembersInjector} for {@link ImageDownloaderIntentService} instances.
 */
public final class ImageDownloaderInjector implements dagger.MembersInjector<ImageDownloaderIntentService> {
  private final dagger.MembersInjector<IntentService> superInjector;

  private final javax.inject.Provider<WidgetAppDownloader> downloaderProvider;

  private final javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider;

  private final javax.inject.Provider<WidgetInterface> notifierProvider;

  public ImageDownloaderInjector(
      dagger.MembersInjector<IntentService> superInjector,
      javax.inject.Provider<WidgetAppDownloader> downloaderProvider,
      javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider,
      javax.inject.Provider<WidgetInterface> notifierProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert downloaderProvider != null;
    this.downloaderProvider = downloaderProvider;
    assert widgetStoreProvider != null;
    this.widgetStoreProvider = widgetStoreProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public void injectMembers(ImageDownloaderIntentService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // get() is called on every injection, so whether two services share a downloader, store or
    // notifier depends on how each provider scopes its values.
    instance.downloader = downloaderProvider.get();
    instance.widgetStore = widgetStoreProvider.get();
    instance.notifier = notifierProvider.get();
  }

  public static dagger.MembersInjector<ImageDownloaderIntentService> create(
      dagger.MembersInjector<IntentService> superInjector,
      javax.inject.Provider<WidgetAppDownloader> downloaderProvider,
      javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider,
      javax.inject.Provider<WidgetInterface> notifierProvider) {
    return new ImageDownloaderInjector(superInjector, downloaderProvider, widgetStoreProvider, notifierProvider);
  }
}
