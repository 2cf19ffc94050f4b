package it.ixdevex.selectedbytim.discovery;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.widget.WidgetPrefsStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import it.shared.mvvm.rx.HttpClient;

import javax.inject.Provider;

public final class DiscoveryPresenterFactory implements Factory<DiscoveryPresenter> {
    private final MembersInjector<DiscoveryPresenter> presenterMembersInjector;
    private final Provider<HttpClient> handlerProvider;
    private final Provider<AppLoader> appLoaderProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<TrackingHelper> trackingHelperProvider;
    private final Provider<Navigator> coreProvider;
    private final Provider<AppSettings> appsProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<PreferencesWrapper> preferencesProvider;
    private final Provider<WidgetPrefsStore> widgetProvider;

    public DiscoveryPresenterFactory(MembersInjector<DiscoveryPresenter> membersInjector,
                                     Provider<HttpClient> handlerProvider, Provider<AppLoader> appLoaderProvider,
                                     Provider<BookmarkManager> managerProvider, Provider<TrackingHelper> trackerProvider,
                                     Provider<Navigator> coreProvider, Provider<AppSettings> appsProvider,
                                     Provider<Clock> clockProvider, Provider<PreferencesWrapper> prefsProvider,
                                     Provider<WidgetPrefsStore> widgetProvider) {
        assert membersInjector != null;
        this.presenterMembersInjector = membersInjector;
        assert handlerProvider != null;
        this.handlerProvider = handlerProvider;
        assert appLoaderProvider != null;
        this.appLoaderProvider = appLoaderProvider;
        assert managerProvider != null;
        this.bookmarkManagerProvider = managerProvider;
        assert trackerProvider != null;
        this.trackingHelperProvider = trackerProvider;
        assert coreProvider != null;
        this.coreProvider = coreProvider;
        assert appsProvider != null;
        this.appsProvider = appsProvider;
        assert clockProvider != null;
        this.clockProvider = clockProvider;
        assert prefsProvider != null;
        this.preferencesProvider = prefsProvider;
        assert widgetProvider != null;
        this.widgetProvider = widgetProvider;
    }

    @Override
    public DiscoveryPresenter get() {
        return createPresenter();
    }

    public DiscoveryPresenter createPresenter() {
        DiscoveryPresenter instance =
                new DiscoveryPresenter(
                        handlerProvider.get(),
                        appLoaderProvider.get(),
                        bookmarkManagerProvider.get(),
                        trackingHelperProvider.get(),
                        coreProvider.get(),
                        appsProvider.get(),
                        clockProvider.get(),
                        preferencesProvider.get(),
                        widgetProvider.get());
        presenterMembersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<DiscoveryPresenter> create(MembersInjector<DiscoveryPresenter> membersInjector,
                                                     Provider<HttpClient> handlerProvider, Provider<AppLoader> appLoaderProvider,
                                                     Provider<BookmarkManager> managerProvider, Provider<TrackingHelper> trackerProvider,
                                                     Provider<Navigator> coreProvider, Provider<AppSettings> appsProvider,
                                                     Provider<Clock> clockProvider, Provider<PreferencesWrapper> prefsProvider,
                                                     Provider<WidgetPrefsStore> widgetProvider) {
        return new DiscoveryPresenterFactory(membersInjector, handlerProvider, appLoaderProvider,
                managerProvider, trackerProvider, coreProvider, appsProvider, clockProvider,
                prefsProvider, widgetProvider);
    }
}
