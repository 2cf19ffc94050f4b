/*
 * Builds the app's object graph with Dagger's runtime classes. initialize wires one Provider or
 * MembersInjector per service from the three modules held by the builder, and each AppComponent
 * method either fetches from a provider or injects into an object created elsewhere. Most
 * providers are wrapped in DoubleCheck, so the first get() builds the object and every later
 * get(), including gets from dependent providers, returns that same instance; the unwrapped ones
 * go to their factory on each call. Each factory captures the provider objects passed to it, not
 * the fields, so initialize must assign a provider before any line that passes it on.
 */
package it.ixdevex.selectedbytim;

import android.app.Application;

import com.dallero.wallkit.ImageLoaderFactory;
import com.dallero.wallkit.AppListenerFactory;
import com.dallero.wallkit.AppLoaderFactory;
import com.dallero.wallkit.PreferencesFactory;
import com.dallero.wallkit.ToggleableFactory;
import com.dallero.wallkit.WakefulServiceSchedulerFactory;
import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.Toggleable;
import com.dallero.wallkit.core.applist.AppListPresenterFactory;
import com.dallero.wallkit.core.applist.AppListViewModel;
import com.dallero.wallkit.core.applistener.AppEventServiceMembersInjector;
import com.dallero.wallkit.core.applistener.LastClickedAppStore;
import com.dallero.wallkit.core.applistener.LastClickedAppStoreFactory;
import com.dallero.wallkit.core.applistener.PackageChangeHandler;
import com.dallero.wallkit.core.applistener.AppEventService;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.core.detail.AppDetailPresenterFactory;
import com.dallero.wallkit.core.detail.ScreenshotsPresenter;
import com.dallero.wallkit.core.detail.ScreenshotsPresenterFactory;
import com.dallero.wallkit.core.pushscheduler.AppListener;
import com.dallero.wallkit.core.pushscheduler.AppListenerMembersInjector;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.core.pushscheduler.PushSender;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.Clock_Factory;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.wallkit.model.services.WakefulServiceScheduler;
import com.dallero.widget.ImageDownloaderInjector;
import com.dallero.widget.ImageDownloaderIntentService;
import com.dallero.widget.AppWidgetServiceFactory;
import com.dallero.widget.HistoryFactory;
import com.dallero.widget.WidgetAppCache;
import com.dallero.widget.WidgetAppCacheFactory;
import com.dallero.widget.WidgetAppDownloader;
import com.dallero.widget.WidgetAppDownloaderFactory;
import com.dallero.widget.WidgetAppLoader;
import com.dallero.widget.WidgetAppPresenterFactory;
import com.dallero.widget.WidgetInterface;
import com.dallero.widget.WidgetPageFactory;
import com.dallero.widget.WidgetPageFactoryProvider;
import com.dallero.widget.WidgetPrefsStore;
import com.dallero.widget.WidgetPrefsStoreProvider;
import com.dallero.widget.WidgetProvider;
import com.dallero.widget.WidgetProviderMembersInjector;
import com.dallero.widget.WidgetUpdater;
import com.dallero.widget.WidgetUpdaterFactory;
import com.dallero.widget.history.UpdateHistory;
import com.dallero.widget.scheduler.ReceiverToggle;
import com.dallero.widget.scheduler.ReceiverToggleFactory;
import com.dallero.wallkit.ui.services.AlarmServiceScheduler;
import com.dallero.wallkit.ui.services.WakefulSchedulerFactory;
import com.dallero.wallkit.ui.services.GlideImageLoader;
import com.dallero.wallkit.ui.services.ImageStoreFactory;
import com.dallero.wallkit.ui.services.NetworkCheckerFactory;
import com.dallero.wallkit.ui.services.NetworkConnectivityChecker;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

import it.shared.mvvm.rx.HttpClient;
import it.ixdevex.selectedbytim.discovery.DiscoveryPresenter;
import it.ixdevex.selectedbytim.discovery.DiscoveryPresenterFactory;
import it.ixdevex.selectedbytim.push.TimAndroidNotificationHelper;
import it.ixdevex.selectedbytim.push.TimNotificationHandler;
import it.ixdevex.selectedbytim.push.TimNotificationHandler_MembersInjector;
import it.ixdevex.selectedbytim.settings.SettingsViewModel;
import it.ixdevex.selectedbytim.settings.SettingsViewModel_Factory;

/**
 * Every field is written once, in initialize, which the constructor calls; nothing else in the
 * class assigns them.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Declared first but assigned only after appSettingsProvider in initialize; the order of
   * declaration does not set the order of construction.
   */
  private Provider<Application> applicationProvider;

  private Provider<TrackingHelper> trackingHelperProvider;

  private Provider<ContainerHolderManager> containerHolderProvider;

  private Provider<PreferencesWrapper> preferencesProvider;

  private Provider<DailyNotificationSettings> dailyNotificationSettingsProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<PushSender> pushSenderProvider;

  private Provider<Clock> clockProvider;

  private Provider<AppLoader> appLoaderProvider;

  /**
   * Holds the coordinator built by PushSchedulerFactory; getPushCoordinator, the detail presenter,
   * the settings view model and the notification handler injector all read this one provider.
   */
  private Provider<PushCoordinator> pushSchedulerProvider;

  private MembersInjector<AppListener> appListenerInjector;

  private Provider<LastClickedAppStore> lastClickedAppStoreProvider;

  private Provider<PackageChangeHandler> packageChangeHandlerProvider;

  private MembersInjector<AppEventService> appEventInjector;

  private Provider<HttpClient> httpClientProvider;

  private Provider<BookmarkManager> bookmarkProvider;

  private MembersInjector<AppActionHandler> appActionHandlerMembersInjector;

  private Provider<AppActionHandler> appActionHandlerProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<AppListViewModel> appListProvider;

  private Provider<AppDetailPresenter> detailProvider;

  private Provider<ScreenshotsPresenter> screenshotsPresenterProvider;

  private Provider<UpdateHistory> historyProvider;

  private Provider<NetworkConnectivityChecker> networkCheckerProvider;

  private Provider<Toggleable> toggleableProvider;

  private Provider<WidgetAppLoader> widgetAppLoaderProvider;

  private Provider<WidgetPrefsStore> widgetPrefsStoreProvider;

  private MembersInjector<WidgetProvider> widgetMembersInjector;

  private Provider<WidgetInterface> widgetInterfaceProvider;

  private Provider<WidgetAppCache> widgetAppCacheProvider;

  private Provider<ReceiverToggle> receiverToggleProvider;

  private Provider<WidgetUpdater> widgetUpdaterProvider;

  private Provider<WidgetAppDownloader> widgetAppDownloaderProvider;

  private Provider<WidgetPageFactory> widgetFactoryProvider;

  private MembersInjector<ImageDownloaderIntentService> imageDownloadInjector;

  private Provider<AlarmServiceScheduler> alarmServiceSchedulerProvider;

  private Provider<WakefulServiceScheduler> wakefulSchedulerProvider;

  private Provider<TimAndroidNotificationHelper> notificationHelperProvider;

  private Provider<SettingsViewModel> settingsProvider;

  private Provider<DiscoveryPresenter> discoveryPresenterProvider;

  private MembersInjector<TimNotificationHandler> notificationHandlerInjector;

  /**
   * Passed to ImageLoaderFactory to produce imageLoaderProvider, and nowhere else.
   */
  private Provider<GlideImageLoader> glideImageLoaderProvider;

  /**
   * Called from AppComponentBuilder.build(), which has already checked that all three modules are
   * set; the assert runs only when the VM has assertions enabled.
   */
  AppComponentImpl(AppComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new, empty builder on each call; all three modules must be set on it before build().
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * The suppression covers the raw (MembersInjector) casts of MembersInjectors.noOp() passed to
   * the app event, widget and image downloader injectors.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentBuilder builder) {
    // Comes first because it needs only appModule, and the container holder, package change
    // handler, push scheduler, presenters and several injectors all take trackingHelperProvider.
    this.trackingHelperProvider =
        DoubleCheck.provider(TrackingHelperFactory.create(builder.appModule));

    // Captures trackingHelperProvider, so the first get() here also builds the tracking helper if
    // it does not exist yet.
    this.containerHolderProvider =
        DoubleCheck.provider(
            ContainerHolderManagerFactory.create(builder.appModule, trackingHelperProvider));

    // Preferences come from coreModule, not appModule; they feed the notification settings, push
    // scheduler, last clicked app store, history, widget stores, widget cache and discovery
    // presenter.
    this.preferencesProvider =
        DoubleCheck.provider(PreferencesFactory.create(builder.coreModule));

    // Needs both the container holder and preferences, so it follows them; appSettingsProvider in
    // turn needs it.
    this.dailyNotificationSettingsProvider =
        DoubleCheck.provider(
            DailyNotificationSettingsFactory.create(containerHolderProvider, preferencesProvider));

    // CoreFactory passes the daily notification settings to appModule.provideNotificationSettings,
    // so AppSettings sits on top of them; many later providers take appSettingsProvider.
    this.appSettingsProvider =
        DoubleCheck.provider(CoreFactory.create(builder.appModule, dailyNotificationSettingsProvider));

    // Must come before glideImageLoaderProvider, the network checker, the widget services, the alarm
    // scheduler and settingsProvider, which all read it.
    this.applicationProvider =
        DoubleCheck.provider(ApplicationProvider.create(builder.appModule));

    // ImageStoreFactory builds the Glide loader from the Application; DoubleCheck keeps one
    // instance.
    this.glideImageLoaderProvider = DoubleCheck.provider(ImageStoreFactory.create(applicationProvider));

    // glideImageLoaderProvider must be assigned above. The image loader then feeds the push helper,
    // the presenters, the widget loaders and the notification helper.
    this.imageLoaderProvider =
        DoubleCheck.provider(ImageLoaderFactory.create(builder.coreModule, glideImageLoaderProvider));

    // PushHelperFactory calls appModule.provideNotificationBuilder with the one shared image
    // loader.
    this.pushSenderProvider =
        DoubleCheck.provider(PushHelperFactory.create(builder.appModule, imageLoaderProvider));

    // Needs no module; one clock is shared by the push scheduler, the app listener injector, the
    // presenters, the history and the widget cache.
    this.clockProvider = DoubleCheck.provider(Clock_Factory.create());

    // From coreModule; shared by the push scheduler, the app list and discovery presenters and the
    // widget app loader.
    this.appLoaderProvider = DoubleCheck.provider(AppLoaderFactory.create(builder.coreModule));

    // Takes appModule and seven providers, all assigned above and all DoubleCheck-wrapped, so
    // building the coordinator reuses their instances instead of making new ones.
    this.pushSchedulerProvider =
        DoubleCheck.provider(
            PushSchedulerFactory.create(
                builder.appModule,
                appSettingsProvider,
                pushSenderProvider,
                trackingHelperProvider,
                clockProvider,
                appLoaderProvider,
                preferencesProvider,
                containerHolderProvider));

    // A MembersInjector rather than a Provider: it fills the fields of an AppListener made
    // elsewhere each time injectAppListener runs, and is not cached.
    this.appListenerInjector =
        AppListenerMembersInjector.create(
            appSettingsProvider, clockProvider, containerHolderProvider);

    // Backed by the shared preferences; used by the package change handler and the app action
    // handler injector.
    this.lastClickedAppStoreProvider =
        DoubleCheck.provider(LastClickedAppStoreFactory.create(preferencesProvider));

    // Builds the PackageChangeHandler from coreModule, the last clicked app store and the tracking
    // helper; appEventInjector below receives it.
    this.packageChangeHandlerProvider =
        DoubleCheck.provider(
            AppListenerFactory.create(
                builder.coreModule, lastClickedAppStoreProvider, trackingHelperProvider));

    // The first argument is a no-op MembersInjector, which injects nothing; the raw cast lets it
    // fit the parameter type.
    this.appEventInjector =
        AppEventServiceMembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(), packageChangeHandlerProvider);

    // The DoubleCheck wrapper makes the app list, detail, widget updater, settings and discovery
    // consumers share one client.
    this.httpClientProvider =
        DoubleCheck.provider(HttpClientFactory.create(builder.appModule));

    // Bookmark manager from appModule, shared by the app list, detail and discovery presenters.
    this.bookmarkProvider =
        DoubleCheck.provider(BookmarkManagerProvider.create(builder.appModule));

    // appActionHandlerMembersInjector holds a MembersInjector and must be assigned before
    // appActionHandlerProvider, which receives it.
    this.appActionHandlerMembersInjector =
        AppActionHandlerMembersInjector.create(trackingHelperProvider, lastClickedAppStoreProvider);

    // The handler is built once and then reused; its factory receives the members injector
    // assigned just above.
    this.appActionHandlerProvider = DoubleCheck.provider(AppActionHandlerFactory.create(appActionHandlerMembersInjector));

    // The Navigator needs appActionHandlerProvider, and most presenters and the widget injector need
    // navigatorProvider, so these three assignments keep this order.
    this.navigatorProvider =
        DoubleCheck.provider(CoreClientFactory.create(builder.appModule, appActionHandlerProvider));

    // Not wrapped in DoubleCheck, so each get() asks AppListPresenterFactory again, while the
    // inputs it reads are shared singletons.
    this.appListProvider =
        AppListPresenterFactory.create(
            MembersInjectors.<AppListViewModel>noOp(),
            httpClientProvider,
            appLoaderProvider,
            bookmarkProvider,
            trackingHelperProvider,
            navigatorProvider,
            appSettingsProvider,
            clockProvider);

    // Unscoped, so getAppDetailPresenter reaches AppDetailPresenterFactory on every call; its
    // eight providers are all DoubleCheck-wrapped and so hand over the same instances each time.
    this.detailProvider =
        AppDetailPresenterFactory.create(
            MembersInjectors.<AppDetailPresenter>noOp(),
            httpClientProvider,
            bookmarkProvider,
            trackingHelperProvider,
            clockProvider,
            pushSchedulerProvider,
            navigatorProvider,
            imageLoaderProvider,
            appSettingsProvider);

    // Needs only the navigator; unscoped, so getScreenshotsPresenter reaches the factory on every
    // call.
    this.screenshotsPresenterProvider =
        ScreenshotsPresenterFactory.create(
            MembersInjectors.<ScreenshotsPresenter>noOp(), navigatorProvider);

    // Update history from widgetModule, preferences and clock; shared by the widget app loader,
    // the downloader and the settings view model.
    this.historyProvider =
        DoubleCheck.provider(
            HistoryFactory.create(builder.widgetModule, preferencesProvider, clockProvider));

    // Connectivity checker built from the Application; its only consumer here is
    // toggleableProvider.
    this.networkCheckerProvider =
        DoubleCheck.provider(NetworkCheckerFactory.create(applicationProvider));

    // networkCheckerProvider must be assigned above; widgetAppLoaderProvider then needs this
    // toggleable.
    this.toggleableProvider =
        DoubleCheck.provider(ToggleableFactory.create(builder.coreModule, networkCheckerProvider));

    // WidgetAppPresenterFactory yields the WidgetAppLoader; historyProvider and toggleableProvider
    // must already be assigned.
    this.widgetAppLoaderProvider =
        DoubleCheck.provider(
            WidgetAppPresenterFactory.create(
                appLoaderProvider, imageLoaderProvider, historyProvider, toggleableProvider));

    // Widget preferences store over the shared preferences; used by the widget injector, updater,
    // page factory, image downloader, settings and discovery.
    this.widgetPrefsStoreProvider =
        DoubleCheck.provider(WidgetPrefsStoreProvider.create(preferencesProvider));

    // Injector for WidgetProvider objects made outside the graph; the no-op first argument injects
    // nothing itself.
    this.widgetMembersInjector =
        WidgetProviderMembersInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            widgetAppLoaderProvider,
            widgetPrefsStoreProvider,
            trackingHelperProvider,
            navigatorProvider);

    // Widget service interface from widgetModule and the Application; shared by the widget updater
    // and the image downloader injector.
    this.widgetInterfaceProvider =
        DoubleCheck.provider(AppWidgetServiceFactory.create(builder.widgetModule, applicationProvider));

    // Widget app cache over preferences and clock; feeds the updater, downloader and page factory.
    this.widgetAppCacheProvider =
        DoubleCheck.provider(
            WidgetAppCacheFactory.of(preferencesProvider, clockProvider));

    // Needs only the Application; the widget updater is its only consumer.
    this.receiverToggleProvider =
        DoubleCheck.provider(ReceiverToggleFactory.create(applicationProvider));

    // Seven providers, all assigned above; every getWidgetUpdater call returns the one updater.
    this.widgetUpdaterProvider =
        DoubleCheck.provider(
            WidgetUpdaterFactory.create(
                widgetAppLoaderProvider,
                widgetInterfaceProvider,
                widgetPrefsStoreProvider,
                widgetAppCacheProvider,
                httpClientProvider,
                receiverToggleProvider,
                trackingHelperProvider));

    // Combines the widget cache, image loader and history; shared by the page factory and the
    // image downloader injector.
    this.widgetAppDownloaderProvider =
        DoubleCheck.provider(
            WidgetAppDownloaderFactory.create(widgetAppCacheProvider, imageLoaderProvider, historyProvider));

    // Not DoubleCheck-wrapped, so each getWidgetPageFactory call goes through
    // WidgetPageFactoryProvider again.
    this.widgetFactoryProvider =
        WidgetPageFactoryProvider.create(
            applicationProvider,
            widgetAppCacheProvider,
            widgetPrefsStoreProvider,
            widgetAppDownloaderProvider);

    // Injector for ImageDownloaderIntentService instances made outside the graph; the raw no-op
    // first argument injects nothing.
    this.imageDownloadInjector =
        ImageDownloaderInjector.create(
            (MembersInjector) MembersInjectors.noOp(),
            widgetAppDownloaderProvider,
            widgetPrefsStoreProvider,
            widgetInterfaceProvider);

    // Scheduler built from the Application; its only consumer is wakefulSchedulerProvider.
    this.alarmServiceSchedulerProvider =
        DoubleCheck.provider(WakefulSchedulerFactory.create(applicationProvider));

    // alarmServiceSchedulerProvider must be assigned before this line.
    this.wakefulSchedulerProvider =
        DoubleCheck.provider(WakefulServiceSchedulerFactory.create(builder.coreModule, alarmServiceSchedulerProvider));

    // Notification helper from appModule and the image loader; used by the settings view model and
    // the notification handler injector.
    this.notificationHelperProvider =
        DoubleCheck.provider(NotificationHelperFactory.create(builder.appModule, imageLoaderProvider));

    // Takes thirteen providers from across the graph, so it comes near the end. It is unscoped, so
    // each getSettingsViewModel() call goes to the factory.
    this.settingsProvider =
        SettingsViewModel_Factory.create(
            MembersInjectors.<SettingsViewModel>noOp(),
            containerHolderProvider,
            httpClientProvider,
            pushSchedulerProvider,
            appSettingsProvider,
            wakefulSchedulerProvider,
            navigatorProvider,
            trackingHelperProvider,
            historyProvider,
            widgetPrefsStoreProvider,
            applicationProvider,
            pushSenderProvider,
            notificationHelperProvider);

    // Unscoped; getDiscoveryPresenter() asks the factory on every call.
    this.discoveryPresenterProvider =
        DiscoveryPresenterFactory.create(
            MembersInjectors.<DiscoveryPresenter>noOp(),
            httpClientProvider,
            appLoaderProvider,
            bookmarkProvider,
            trackingHelperProvider,
            navigatorProvider,
            appSettingsProvider,
            clockProvider,
            preferencesProvider,
            widgetPrefsStoreProvider);

    // Last assignment; it reads the tracking helper, notification helper and push scheduler
    // providers, all assigned above.
    this.notificationHandlerInjector =
        TimNotificationHandler_MembersInjector.create(
            trackingHelperProvider, notificationHelperProvider, pushSchedulerProvider);
  }

  /**
   * Returns the same instance on every call; the first call also builds the tracking helper it
   * needs.
   */
  @Override
  public ContainerHolderManager getContainerHolderManager() {
    return containerHolderProvider.get();
  }

  /**
   * The first call builds the coordinator and any of its inputs not yet made, such as the
   * settings, push sender and image loader; later calls return the same object.
   */
  @Override
  public PushCoordinator getPushCoordinator() {
    return pushSchedulerProvider.get();
  }

  /**
   * Each call fills the given listener from the shared providers, so two listeners receive the
   * same settings, clock and container holder.
   */
  @Override
  public void injectAppListener(AppListener theTarget) {
    appListenerInjector.injectMembers(theTarget);
  }

  /**
   * Only the injector built from packageChangeHandlerProvider acts on the target.
   */
  @Override
  public void injectAppEventService(AppEventService theTarget) {
    appEventInjector.injectMembers(theTarget);
  }

  /**
   * Goes to the unscoped detail provider, so callers should not assume two calls return the same
   * presenter.
   */
  @Override
  public AppDetailPresenter getAppDetailPresenter() {
    return detailProvider.get();
  }

  @Override
  public ScreenshotsPresenter getScreenshotsPresenter() {
    return screenshotsPresenterProvider.get();
  }

  /**
   * Fills an existing WidgetProvider; the widget app loader, prefs store, tracking helper and
   * navigator it gets are shared singletons.
   */
  @Override
  public void injectWidgetProvider(WidgetProvider theTarget) {
    widgetMembersInjector.injectMembers(theTarget);
  }

  /**
   * Returns the single updater, building it and its seven inputs on the first call.
   */
  @Override
  public WidgetUpdater getWidgetUpdater() {
    return widgetUpdaterProvider.get();
  }

  /**
   * Passes through to the unscoped page factory provider on each call.
   */
  @Override
  public WidgetPageFactory getWidgetPageFactory() {
    return widgetFactoryProvider.get();
  }

  /**
   * Fills an existing service with the shared downloader, prefs store and widget interface.
   */
  @Override
  public void injectImageDownloaderIntentService(ImageDownloaderIntentService theTarget) {
    imageDownloadInjector.injectMembers(theTarget);
  }

  @Override
  public SettingsViewModel getSettingsViewModel() {
    return settingsProvider.get();
  }

  @Override
  public DiscoveryPresenter getDiscoveryPresenter() {
    return discoveryPresenterProvider.get();
  }

  /**
   * Fills the handler with the shared tracking helper, notification helper and push coordinator.
   */
  @Override
  public void injectTimNotificationHandler(TimNotificationHandler notificationHandler) {
    notificationHandlerInjector.injectMembers(notificationHandler);
  }
}
