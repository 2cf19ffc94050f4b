/*
 * Dagger factory that builds a DiscoveryPresenter from a members injector and nine providers, one
 * per constructor argument. Each get builds a new presenter, reading every provider again, and
 * then runs members injection on it. The static create method wraps the constructor with the same
 * arguments.
 */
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
    /**
     * Applied after construction to fill the presenter's injected fields.
     */
    private final MembersInjector<DiscoveryPresenter> presenterMembersInjector;
    /**
     * Providers follow the order of DiscoveryPresenter's constructor parameters.
     */
    private final Provider<HttpClient> httpClientProvider;
    private final Provider<AppLoader> appLoaderProvider;
    private final Provider<BookmarkManager> bookmarkManagerProvider;
    private final Provider<TrackingHelper> trackingHelperProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<AppSettings> appSettingsProvider;
    private final Provider<Clock> clockProvider;
    private final Provider<PreferencesWrapper> preferencesProvider;
    private final Provider<WidgetPrefsStore> widgetPrefsStoreProvider;

    public DiscoveryPresenterFactory(MembersInjector<DiscoveryPresenter> membersInjector,
                                     Provider<HttpClient> httpClientProvider, Provider<AppLoader> appLoaderProvider,
                                     Provider<BookmarkManager> managerProvider, Provider<TrackingHelper> trackerProvider,
                                     Provider<Navigator> navigatorProvider, Provider<AppSettings> appSettingsProvider,
                                     Provider<Clock> clockProvider, Provider<PreferencesWrapper> prefsProvider,
                                     Provider<WidgetPrefsStore> widgetPrefsStoreProvider) {
        // The assert statements run only when the runtime enables assertions; otherwise a null
        // provider is stored as is and throws a NullPointerException at its first get in
        // createPresenter.
        assert membersInjector != null;
        this.presenterMembersInjector = membersInjector;
        assert httpClientProvider != null;
        this.httpClientProvider = httpClientProvider;
        assert appLoaderProvider != null;
        this.appLoaderProvider = appLoaderProvider;
        assert managerProvider != null;
        this.bookmarkManagerProvider = managerProvider;
        assert trackerProvider != null;
        this.trackingHelperProvider = trackerProvider;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert appSettingsProvider != null;
        this.appSettingsProvider = appSettingsProvider;
        assert clockProvider != null;
        this.clockProvider = clockProvider;
        assert prefsProvider != null;
        this.preferencesProvider = prefsProvider;
        assert widgetPrefsStoreProvider != null;
        this.widgetPrefsStoreProvider = widgetPrefsStoreProvider;
    }

    @Override
    public DiscoveryPresenter get() {
        // Delegates to createPresenter, so every get returns a new instance; nothing is cached
        // here.
        return createPresenter();
    }

    public DiscoveryPresenter createPresenter() {
        // Argument order must match the DiscoveryPresenter constructor: HTTP client, loader,
        // bookmark manager, tracking helper, navigator, settings, clock, preferences and widget
        // prefs store.
        DiscoveryPresenter instance =
                new DiscoveryPresenter(
                        httpClientProvider.get(),
                        appLoaderProvider.get(),
                        bookmarkManagerProvider.get(),
                        trackingHelperProvider.get(),
                        navigatorProvider.get(),
                        appSettingsProvider.get(),
                        clockProvider.get(),
                        preferencesProvider.get(),
                        widgetPrefsStoreProvider.get());
        // Members are injected only after the constructor has run, so injected fields are set
        // last.
        presenterMembersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Takes the same arguments as the constructor, in the same order.
     */
    public static Factory<DiscoveryPresenter> create(MembersInjector<DiscoveryPresenter> membersInjector,
                                                     Provider<HttpClient> httpClientProvider, Provider<AppLoader> appLoaderProvider,
                                                     Provider<BookmarkManager> managerProvider, Provider<TrackingHelper> trackerProvider,
                                                     Provider<Navigator> navigatorProvider, Provider<AppSettings> appSettingsProvider,
                                                     Provider<Clock> clockProvider, Provider<PreferencesWrapper> prefsProvider,
                                                     Provider<WidgetPrefsStore> widgetPrefsStoreProvider) {
        return new DiscoveryPresenterFactory(membersInjector, httpClientProvider, appLoaderProvider,
                managerProvider, trackerProvider, navigatorProvider, appSettingsProvider, clockProvider,
                prefsProvider, widgetPrefsStoreProvider);
    }
}
