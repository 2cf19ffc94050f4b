/*
 * Factory for the PushCoordinator: it keeps AppModule and seven providers, and on get() resolves
 * each provider and passes the results to AppModule.provideNotificationScheduler, rejecting a null
 * result. It caches nothing itself. In AppComponentImpl it is wrapped in DoubleCheck, so the
 * coordinator is built once, on the first getPushCoordinator call or the first detail presenter,
 * settings view model or notification handler injection that needs it.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.core.pushscheduler.PushSender;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.TrackingHelper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PushSchedulerFactory implements Factory<PushCoordinator> {
  private final AppModule appModule;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<PushSender> pushSenderProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<AppLoader> appLoaderProvider;

  private final Provider<PreferencesWrapper> preferencesProvider;

  private final Provider<ContainerHolderManager> containerHolderManagerProvider;

  /**
   * Each argument is asserted non-null only when assertions are enabled; a null that slips through
   * fails at the first get() instead.
   */
  public PushSchedulerFactory(
      AppModule appModule,
      Provider<AppSettings> appSettingsProvider,
      Provider<PushSender> pushSenderProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Clock> clockProvider,
      Provider<AppLoader> appLoaderProvider,
      Provider<PreferencesWrapper> preferencesProvider,
      Provider<ContainerHolderManager> containerHolderManagerProvider) {
    assert appModule != null;
    this.appModule = appModule;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert containerHolderManagerProvider != null;
    this.containerHolderManagerProvider = containerHolderManagerProvider;
  }

  @Override
  public PushCoordinator get() {
    return providePushScheduler();
  }

  /**
   * Providers are resolved left to right in argument order: app settings, push sender, tracking
   * helper, clock, app loader, preferences, container holder. In the wired graph the tracking
   * helper fetched third is the same instance the container holder received, because both come
   * from the one DoubleCheck provider.
   */
  public PushCoordinator providePushScheduler() {
    PushCoordinator provided =
        appModule.provideNotificationScheduler(
            appSettingsProvider.get(),
            pushSenderProvider.get(),
            trackingHelperProvider.get(),
            clockProvider.get(),
            appLoaderProvider.get(),
            preferencesProvider.get(),
            containerHolderManagerProvider.get());
    // A null coordinator from the module throws here instead of being returned to the caller or
    // cached by DoubleCheck.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point used by AppComponentImpl; returns a new, uncached factory on each call.
   */
  public static Factory<PushCoordinator> create(
      AppModule appModule,
      Provider<AppSettings> appSettingsProvider,
      Provider<PushSender> pushSenderProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<Clock> clockProvider,
      Provider<AppLoader> appLoaderProvider,
      Provider<PreferencesWrapper> preferencesProvider,
      Provider<ContainerHolderManager> containerHolderManagerProvider) {
    return new PushSchedulerFactory(
        appModule,
        appSettingsProvider,
        pushSenderProvider,
        trackingHelperProvider,
        clockProvider,
        appLoaderProvider,
        preferencesProvider,
        containerHolderManagerProvider);
  }
}
