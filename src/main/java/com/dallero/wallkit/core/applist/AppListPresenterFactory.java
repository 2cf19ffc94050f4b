package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.TrackingHelper;

/**
 * Every get() builds a separate AppListViewModel, so nothing is cached between calls.
 */
public final class AppListPresenterFactory implements a.a.a_2 {
  private final a.a_2<AppListViewModel> membersInjector;

  private final c.a.a_2<it.a.a.a.h> routerProvider;

  private final c.a.a_2<AppLoader> appLoaderProvider;

  private final c.a.a_2<BookmarkManager> bookmarkManagerProvider;

  private final c.a.a_2<TrackingHelper> trackingHelperProvider;

  private final c.a.a_2<Navigator> navigatorProvider;

  private final c.a.a_2<AppSettings> resourcesProvider;

  private final c.a.a_2<Clock> clockProvider;

  @Override
  public Object get() {
    return newInstance();
  }

  public AppListPresenterFactory(
      a.a_2<AppListViewModel> membersInjector,
      c.a.a_2<it.a.a.a.h> routerProvider,
      c.a.a_2<AppLoader> appLoaderProvider,
      c.a.a_2<BookmarkManager> bookmarkManagerProvider,
      c.a.a_2<TrackingHelper> trackingHelperProvider,
      c.a.a_2<Navigator> navigatorProvider,
      c.a.a_2<AppSettings> resourcesProvider,
      c.a.a_2<Clock> clockProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up only
    // when newInstance calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert routerProvider != null;
    this.routerProvider = routerProvider;
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public AppListViewModel newInstance() {
    // Each provider is queried once per instance, in the order the AppListViewModel constructor
    // expects.
    AppListViewModel instance =
        new AppListViewModel(
            routerProvider.get(),
            appLoaderProvider.get(),
            bookmarkManagerProvider.get(),
            trackingHelperProvider.get(),
            navigatorProvider.get(),
            resourcesProvider.get(),
            clockProvider.get());
    // Member injection runs after the constructor, so injected fields are still unset inside the
    // AppListViewModel constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static a.a.a_2<AppListViewModel> create(
      a.a_2<AppListViewModel> membersInjector,
      c.a.a_2<it.a.a.a.h> routerProvider,
      c.a.a_2<AppLoader> appLoaderProvider,
      c.a.a_2<BookmarkManager> bookmarkManagerProvider,
      c.a.a_2<TrackingHelper> trackingHelperProvider,
      c.a.a_2<Navigator> navigatorProvider,
      c.a.a_2<AppSettings> resourcesProvider,
      c.a.a_2<Clock> clockProvider) {
    return new AppListPresenterFactory(
        membersInjector,
        routerProvider,
        appLoaderProvider,
        bookmarkManagerProvider,
        trackingHelperProvider,
        navigatorProvider,
        resourcesProvider,
        clockProvider);
  }
}
