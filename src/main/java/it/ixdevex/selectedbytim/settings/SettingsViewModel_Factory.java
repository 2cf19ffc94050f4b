package it.ixdevex.selectedbytim.settings;

import android.app.Application;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.core.pushscheduler.PushSender;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.wallkit.model.services.WakefulServiceScheduler;
import com.dallero.widget.WidgetPrefsStore;
import com.dallero.widget.history.UpdateHistory;

import dagger.MembersInjector;
import dagger.internal.Factory;

import it.shared.mvvm.rx.HttpClient;
import it.ixdevex.selectedbytim.push.TimAndroidNotificationHelper;

import javax.inject.Provider;

/**
 * Builds a new SettingsViewModel on every get(), with no caching, so callers that need one shared
 * instance must scope it elsewhere.
 */
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final MembersInjector<SettingsViewModel> membersInjector;

  private final Provider<ContainerHolderManager> containerHolderManagerProvider;

  private final Provider<HttpClient> appLoaderProvider;

  private final Provider<PushCoordinator> pushSchedulerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WakefulServiceScheduler> wakefulServiceSchedulerProvider;

  /**
   * Supplies the Navigator argument.
   */
  private final Provider<Navigator> coreProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<UpdateHistory> historyProvider;

  /**
   * Supplies the WidgetPrefsStore that the view model keeps as notificationHistory.
   */
  private final Provider<WidgetPrefsStore> widgetProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the PushSender stored as pushScheduler2, which is separate from the PushCoordinator
   * from pushSchedulerProvider.
   */
  private final Provider<PushSender> schedulerProvider;

  private final Provider<TimAndroidNotificationHelper> notificationHelperProvider;

  public SettingsViewModel_Factory(
      MembersInjector<SettingsViewModel> membersInjector,
      Provider<ContainerHolderManager> containerHolderManagerProvider,
      Provider<HttpClient> appLoaderProvider,
      Provider<PushCoordinator> pushSchedulerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WakefulServiceScheduler> wakefulServiceSchedulerProvider,
      Provider<Navigator> coreProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<UpdateHistory> historyProvider,
      Provider<WidgetPrefsStore> widgetProvider,
      Provider<Application> applicationProvider,
      Provider<PushSender> schedulerProvider,
      Provider<TimAndroidNotificationHelper> notificationHelperProvider) {
    // These asserts only run when Java assertions are enabled. Otherwise a null provider shows up
    // later as a NullPointerException in newInstance.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert containerHolderManagerProvider != null;
    this.containerHolderManagerProvider = containerHolderManagerProvider;
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert pushSchedulerProvider != null;
    this.pushSchedulerProvider = pushSchedulerProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert wakefulServiceSchedulerProvider != null;
    this.wakefulServiceSchedulerProvider = wakefulServiceSchedulerProvider;
    assert coreProvider != null;
    this.coreProvider = coreProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert widgetProvider != null;
    this.widgetProvider = widgetProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance();
  }

  /**
   * Arguments follow the constructor's parameter order. Every parameter type differs, so a
   * misordered argument fails to compile rather than swapping dependencies.
   */
  public SettingsViewModel newInstance() {
    SettingsViewModel instance =
        new SettingsViewModel(
            containerHolderManagerProvider.get(),
            appLoaderProvider.get(),
            pushSchedulerProvider.get(),
            appSettingsProvider.get(),
            wakefulServiceSchedulerProvider.get(),
            coreProvider.get(),
            trackingHelperProvider.get(),
            historyProvider.get(),
            widgetProvider.get(),
            applicationProvider.get(),
            schedulerProvider.get(),
            notificationHelperProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, with the same argument order and the same null asserts.
   */
  public static Factory<SettingsViewModel> create(
      MembersInjector<SettingsViewModel> membersInjector,
      Provider<ContainerHolderManager> containerHolderManagerProvider,
      Provider<HttpClient> appLoaderProvider,
      Provider<PushCoordinator> pushSchedulerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WakefulServiceScheduler> wakefulServiceSchedulerProvider,
      Provider<Navigator> coreProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<UpdateHistory> historyProvider,
      Provider<WidgetPrefsStore> widgetProvider,
      Provider<Application> applicationProvider,
      Provider<PushSender> schedulerProvider,
      Provider<TimAndroidNotificationHelper> notificationHelperProvider) {
    return new SettingsViewModel_Factory(
        membersInjector,
        containerHolderManagerProvider,
        appLoaderProvider,
        pushSchedulerProvider,
        appSettingsProvider,
        wakefulServiceSchedulerProvider,
        coreProvider,
        trackingHelperProvider,
        historyProvider,
        widgetProvider,
        applicationProvider,
        schedulerProvider,
        notificationHelperProvider);
  }
}
