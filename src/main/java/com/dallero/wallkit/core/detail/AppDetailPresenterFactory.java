package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TrackingHelper;

/**
 * Produces AppDetailPresenter instances from one provider per constructor dependency.
 */
public final class AppDetailPresenterFactory implements a.a.a_2 {
  private final a.a_2<AppDetailPresenter> membersInjector;

  private final c.a.a_2<it.a.a.a.h> handler;

  private final c.a.a_2<BookmarkManager> bookmarkManager;

  private final c.a.a_2<TrackingHelper> trackingHelper;

  private final c.a.a_2<Clock> clock;

  private final c.a.a_2<PushCoordinator> pushScheduler;

  private final c.a.a_2<Navigator> settings;

  private final c.a.a_2<ImageLoader> imageLoader;

  private final c.a.a_2<AppSettings> wallKitConfig;

  /**
   * Each call builds a fresh presenter. Nothing is cached here.
   */
  @Override
  public Object get() {
    return createPresenter();
  }

  public AppDetailPresenterFactory(a.a_2<AppDetailPresenter> membersInjector,
      c.a.a_2<it.a.a.a.h> handler, c.a.a_2<BookmarkManager> bookmarkManager, c.a.a_2<TrackingHelper> trackingHelper,
      c.a.a_2<Clock> clock, c.a.a_2<PushCoordinator> pushScheduler,
      c.a.a_2<Navigator> settings, c.a.a_2<ImageLoader> imageLoader,
      c.a.a_2<AppSettings> wallKitConfig) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, when createPresenter calls get() on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert handler != null;
    this.handler = handler;
    assert bookmarkManager != null;
    this.bookmarkManager = bookmarkManager;
    assert trackingHelper != null;
    this.trackingHelper = trackingHelper;
    assert clock != null;
    this.clock = clock;
    assert pushScheduler != null;
    this.pushScheduler = pushScheduler;
    assert settings != null;
    this.settings = settings;
    assert imageLoader != null;
    this.imageLoader = imageLoader;
    assert wallKitConfig != null;
    this.wallKitConfig = wallKitConfig;
  }

  public AppDetailPresenter createPresenter() {
    // Arguments are positional and must follow the AppDetailPresenter constructor order. Each
    // provider is asked once per presenter.
    AppDetailPresenter instance =
        new AppDetailPresenter(
            handler.get(),
            bookmarkManager.get(),
            trackingHelper.get(),
            clock.get(),
            pushScheduler.get(),
            settings.get(),
            imageLoader.get(),
            wallKitConfig.get());
    // Field injection happens after construction, so the constructor cannot rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static a.a.a_2<AppDetailPresenter> create(
      a.a_2<AppDetailPresenter> membersInjector,
      c.a.a_2<it.a.a.a.h> handler,
      c.a.a_2<BookmarkManager> bookmarkManager,
      c.a.a_2<TrackingHelper> trackingHelper,
      c.a.a_2<Clock> clock,
      c.a.a_2<PushCoordinator> pushScheduler,
      c.a.a_2<Navigator> settings,
      c.a.a_2<ImageLoader> imageLoader,
      c.a.a_2<AppSettings> wallKitConfig) {
    return new AppDetailPresenterFactory(
        membersInjector,
        handler,
        bookmarkManager,
        trackingHelper,
        clock,
        pushScheduler,
        settings,
        imageLoader,
        wallKitConfig);
  }
}
