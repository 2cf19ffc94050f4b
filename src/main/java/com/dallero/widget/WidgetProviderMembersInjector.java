/*
 * Fills a WidgetProvider's four package-visible dependency fields from providers, after first
 * running the injector for AppWidgetProvider.
 */
package com.dallero.widget;

import android.appwidget.AppWidgetProvider;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.services.TrackingHelper;

/**
 * A {@link dagger.MembersInjector} for {@link WidgetProvider} instances.
 */
public final class WidgetProviderMembersInjector implements dagger.MembersInjector<WidgetProvider> {
  private final dagger.MembersInjector<AppWidgetProvider> superInjector;

  private final javax.inject.Provider<WidgetAppLoader> appLoaderProvider;

  private final javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider;

  private final javax.inject.Provider<TrackingHelper> trackingHelperProvider;

  private final javax.inject.Provider<Navigator> navigatorProvider;

  public WidgetProviderMembersInjector(
      dagger.MembersInjector<AppWidgetProvider> superInjector,
      javax.inject.Provider<WidgetAppLoader> appLoaderProvider,
      javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert appLoaderProvider != null;
    this.appLoaderProvider = appLoaderProvider;
    assert widgetStoreProvider != null;
    this.widgetStoreProvider = widgetStoreProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(WidgetProvider instance) {
    injectFields(instance);
  }

  /**
   * The supertype's injection runs first, then each provider is asked once per call. A null
   * instance throws before anything is injected.
   */
  public void injectFields(WidgetProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // A new get() on each injection means several provider instances may each receive their own or
    // a shared object, depending on provider scoping.
    instance.appLoader = appLoaderProvider.get();
    instance.widgetStore = widgetStoreProvider.get();
    instance.trackingHelper = trackingHelperProvider.get();
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Static entry point that gives the same result as the constructor. The superinjector is passed
   * first, as in the constructor.
   */
  public static dagger.MembersInjector<WidgetProvider> create(
      dagger.MembersInjector<AppWidgetProvider> superInjector,
      javax.inject.Provider<WidgetAppLoader> appLoaderProvider,
      javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new WidgetProviderMembersInjector(
    	superInjector,
    	appLoaderProvider,
        widgetStoreProvider,
        trackingHelperProvider,
        navigatorProvider);
  }
}
