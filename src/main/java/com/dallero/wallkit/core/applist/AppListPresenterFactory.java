/*
 * Builds AppListViewModel instances for Dagger by pulling seven collaborators from their
 * providers, passing them to the constructor, and then running the members injector on the new
 * object. Each call to get or newInstance makes a new view model. The static create method is how
 * a component obtains the factory, typed as a Factory of AppListViewModel.
 */
package com.dallero.wallkit.core.applist;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.TrackingHelper;

public final class AppListPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<AppListViewModel> membersInjector;

  private final javax.inject.Provider<it.shared.mvvm.rx.HttpClient> httpClientProvider;

  private final javax.inject.Provider<AppLoader> appLoaderProvider;

  private final javax.inject.Provider<BookmarkManager> bookmarkManagerProvider;

  private final javax.inject.Provider<TrackingHelper> trackingHelperProvider;

  private final javax.inject.Provider<Navigator> navigatorProvider;

  private final javax.inject.Provider<AppSettings> settingsProvider;

  private final javax.inject.Provider<Clock> clockProvider;

  /**
   * Delegates to newInstance, so this class keeps no cached instance and every get returns a new
   * object.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  /**
   * Java assert statements run only when assertions are enabled, so without them a null argument
   * is stored here without complaint.
   */
  public AppListPresenterFactory(
      dagger.MembersInjector<AppListViewModel> membersInjector,
      javax.inject.Provider<it.shared.mvvm.rx.HttpClient> httpClientProvider,
      javax.inject.Provider<AppLoader> appLoaderProvider,
      javax.inject.Provider<BookmarkManager> bookmarkManagerProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<Clock> clockProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert bookmarkManagerProvider != null;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  /**
   * Each provider's get is called once per instance, in constructor parameter order.
   */
  public AppListViewModel newInstance() {
    AppListViewModel instance =
        new AppListViewModel(
            httpClientProvider.get(),
            appLoaderProvider.get(),
            bookmarkManagerProvider.get(),
            trackingHelperProvider.get(),
            navigatorProvider.get(),
            settingsProvider.get(),
            clockProvider.get());
    // Field and method injection runs after construction, so injected members are not yet set
    // while the AppListViewModel constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Used in place of the constructor; it returns the same factory, typed to the view model it
   * produces.
   */
  public static dagger.internal.Factory<AppListViewModel> create(
      dagger.MembersInjector<AppListViewModel> membersInjector,
      javax.inject.Provider<it.shared.mvvm.rx.HttpClient> httpClientProvider,
      javax.inject.Provider<AppLoader> appLoaderProvider,
      javax.inject.Provider<BookmarkManager> bookmarkManagerProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<Clock> clockProvider) {
    return new AppListPresenterFactory(
        membersInjector,
        httpClientProvider,
        appLoaderProvider,
        bookmarkManagerProvider,
        trackingHelperProvider,
        navigatorProvider,
        settingsProvider,
        clockProvider);
  }
}
