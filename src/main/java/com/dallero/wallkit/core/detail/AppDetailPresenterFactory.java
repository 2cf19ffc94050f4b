/*
 * Builds a new AppDetailPresenter on each request: the eight providers each supply one constructor
 * argument, then the members injector fills the presenter's injected fields and methods. get and
 * createPresenter do the same thing, and the static create gives callers a typed
 * Factory<AppDetailPresenter>. Because member injection happens after the constructor returns, any
 * injected fields are still unset while the constructor runs.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TrackingHelper;

public final class AppDetailPresenterFactory implements dagger.internal.Factory {
  /**
   * Applied to each presenter after construction; it covers the presenter's injected fields and
   * methods, not its constructor arguments.
   */
  private final dagger.MembersInjector<AppDetailPresenter> membersInjector;

  private final javax.inject.Provider<it.shared.mvvm.rx.HttpClient> httpClient;

  private final javax.inject.Provider<BookmarkManager> bookmarkManager;

  private final javax.inject.Provider<TrackingHelper> trackingHelper;

  private final javax.inject.Provider<Clock> clock;

  private final javax.inject.Provider<PushCoordinator> pushScheduler;

  private final javax.inject.Provider<Navigator> navigator;

  private final javax.inject.Provider<ImageLoader> imageLoader;

  private final javax.inject.Provider<AppSettings> wallKitConfig;

  @Override
  public Object get() {
    return createPresenter();
  }

  public AppDetailPresenterFactory(dagger.MembersInjector<AppDetailPresenter> membersInjector,
      javax.inject.Provider<it.shared.mvvm.rx.HttpClient> httpClient, javax.inject.Provider<BookmarkManager> bookmarkManager, javax.inject.Provider<TrackingHelper> trackingHelper,
      javax.inject.Provider<Clock> clock, javax.inject.Provider<PushCoordinator> pushScheduler,
      javax.inject.Provider<Navigator> navigator, javax.inject.Provider<ImageLoader> imageLoader,
      javax.inject.Provider<AppSettings> wallKitConfig) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws NullPointerException later, when createPresenter calls its get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpClient != null;
    this.httpClient = httpClient;
    assert bookmarkManager != null;
    this.bookmarkManager = bookmarkManager;
    assert trackingHelper != null;
    this.trackingHelper = trackingHelper;
    assert clock != null;
    this.clock = clock;
    assert pushScheduler != null;
    this.pushScheduler = pushScheduler;
    assert navigator != null;
    this.navigator = navigator;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert wallKitConfig != null;
    this.wallKitConfig = wallKitConfig;
  }

  public AppDetailPresenter createPresenter() {
    // Each provider's get is called once per presenter, in the constructor's parameter order;
    // whether it returns a shared or fresh object depends on the provider.
    AppDetailPresenter instance =
        new AppDetailPresenter(
            httpClient.get(),
            bookmarkManager.get(),
            trackingHelper.get(),
            clock.get(),
            pushScheduler.get(),
            navigator.get(),
            imageLoader.get(),
            wallKitConfig.get());
    // Must come after construction, since it needs the finished instance; injected fields are only
    // set from this point.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<AppDetailPresenter> create(
      dagger.MembersInjector<AppDetailPresenter> membersInjector,
      javax.inject.Provider<it.shared.mvvm.rx.HttpClient> httpClient,
      javax.inject.Provider<BookmarkManager> bookmarkManager,
      javax.inject.Provider<TrackingHelper> trackingHelper,
      javax.inject.Provider<Clock> clock,
      javax.inject.Provider<PushCoordinator> pushScheduler,
      javax.inject.Provider<Navigator> navigator,
      javax.inject.Provider<ImageLoader> imageLoader,
      javax.inject.Provider<AppSettings> wallKitConfig) {
    return new AppDetailPresenterFactory(
        membersInjector,
        httpClient,
        bookmarkManager,
        trackingHelper,
        clock,
        pushScheduler,
        navigator,
        imageLoader,
        wallKitConfig);
  }
}
