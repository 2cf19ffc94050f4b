/*
 * Builds SettingsViewModel instances for dependency injection. It holds one provider per
 * constructor parameter plus a MembersInjector. Every get call pulls one value from each provider
 * in constructor order, creates a new view model and then runs member injection on it. The static
 * create method and the constructor take the same arguments and run the same checks.
 */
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

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Applied to each new instance after its constructor, to set any members injected by field or
   * method.
   */
  private final MembersInjector<SettingsViewModel> membersInjector;

  /**
   * Each provider below backs one constructor parameter and is asked once per view model built.
   */
  private final Provider<ContainerHolderManager> containerHolderManagerProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<PushCoordinator> pushSchedulerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WakefulServiceScheduler> wakefulServiceSchedulerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingHelper> trackingHelperProvider;

  private final Provider<UpdateHistory> historyProvider;

  private final Provider<WidgetPrefsStore> widgetPrefsStoreProvider;

  /**
   * Supplies the Application the view model keeps for instal settings, GCM registration, refresh
   * tracking and the test notification.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Supplies the PushSender stored as pushSender, which is separate from the PushCoordinator
   * from pushSchedulerProvider.
   */
  private final Provider<PushSender> pushSenderProvider;

  /**
   * Supplies the notification helper, the last constructor argument.
   */
  private final Provider<TimAndroidNotificationHelper> notificationHelperProvider;

  public SettingsViewModel_Factory(
      MembersInjector<SettingsViewModel> membersInjector,
      Provider<ContainerHolderManager> containerHolderManagerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<PushCoordinator> pushSchedulerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WakefulServiceScheduler> wakefulServiceSchedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<UpdateHistory> historyProvider,
      Provider<WidgetPrefsStore> widgetPrefsStoreProvider,
      Provider<Application> applicationProvider,
      Provider<PushSender> pushSenderProvider,
      Provider<TimAndroidNotificationHelper> notificationHelperProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails with NullPointerException at its first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert containerHolderManagerProvider != null;
    this.containerHolderManagerProvider = containerHolderManagerProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert pushSchedulerProvider != null;
    this.pushSchedulerProvider = pushSchedulerProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert wakefulServiceSchedulerProvider != null;
    this.wakefulServiceSchedulerProvider = wakefulServiceSchedulerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert widgetPrefsStoreProvider != null;
    this.widgetPrefsStoreProvider = widgetPrefsStoreProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert pushSenderProvider != null;
    this.pushSenderProvider = pushSenderProvider;
    assert notificationHelperProvider != null;
    this.notificationHelperProvider = notificationHelperProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance();
  }

  public SettingsViewModel newInstance() {
    // Arguments follow the constructor's order; whether two view models share a dependency depends
    // only on what each provider's get returns.
    SettingsViewModel instance =
        new SettingsViewModel(
            containerHolderManagerProvider.get(),
            httpClientProvider.get(),
            pushSchedulerProvider.get(),
            appSettingsProvider.get(),
            wakefulServiceSchedulerProvider.get(),
            navigatorProvider.get(),
            trackingHelperProvider.get(),
            historyProvider.get(),
            widgetPrefsStoreProvider.get(),
            applicationProvider.get(),
            pushSenderProvider.get(),
            notificationHelperProvider.get());
    // Because member injection comes after the constructor, injected members are still unset while
    // the SettingsViewModel and SettingsPresenter constructors run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same thirteen arguments in the same order.
   */
  public static Factory<SettingsViewModel> create(
      MembersInjector<SettingsViewModel> membersInjector,
      Provider<ContainerHolderManager> containerHolderManagerProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<PushCoordinator> pushSchedulerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WakefulServiceScheduler> wakefulServiceSchedulerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingHelper> trackingHelperProvider,
      Provider<UpdateHistory> historyProvider,
      Provider<WidgetPrefsStore> widgetPrefsStoreProvider,
      Provider<Application> applicationProvider,
      Provider<PushSender> pushSenderProvider,
      Provider<TimAndroidNotificationHelper> notificationHelperProvider) {
    return new SettingsViewModel_Factory(
        membersInjector,
        containerHolderManagerProvider,
        httpClientProvider,
        pushSchedulerProvider,
        appSettingsProvider,
        wakefulServiceSchedulerProvider,
        navigatorProvider,
        trackingHelperProvider,
        historyProvider,
        widgetPrefsStoreProvider,
        applicationProvider,
        pushSenderProvider,
        notificationHelperProvider);
  }
}
