package com.dallero.widget;

import android.appwidget.AppWidgetProvider;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.services.TrackingHelper;

/**
 * A {@link dagger.MembersInjector} for {@link WidgetProvider} instances.
 */
public final class WidgetProviderMembersInjector implements dagger.MembersInjector<WidgetProvider> {
  private final dagger.MembersInjector<AppWidgetProvider> superInjector;

  private final javax.inject.Provider<WidgetAppLoader> componentProvider;

  private final javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider;

  private final javax.inject.Provider<TrackingHelper> trackingHelperProvider;

  private final javax.inject.Provider<Navigator> clickTrackerProvider;

  public WidgetProviderMembersInjector(
      dagger.MembersInjector<AppWidgetProvider> superInjector,
      javax.inject.Provider<WidgetAppLoader> componentProvider,
      javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider,
      javax.inject.Provider<Navigator> clickTrackerProvider) {
    assert superInjector != null;
    this.superInjector = superInjector;
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert widgetStoreProvider != null;
    this.widgetStoreProvider = widgetStoreProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
    assert clickTrackerProvider != null;
    this.clickTrackerProvider = clickTrackerProvider;
  }

  @Override
  public void injectMembers(WidgetProvider instance) {
    injectFields(instance);
  }

  public void injectFields(WidgetProvider instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.component = componentProvider.get();
    instance.widgetStore = widgetStoreProvider.get();
    instance.trackingHelper = trackingHelperProvider.get();
    instance.clickTracker = clickTrackerProvider.get();
  }

  public static dagger.MembersInjector<WidgetProvider> create(
      dagger.MembersInjector<AppWidgetProvider> superInjector,
      javax.inject.Provider<WidgetAppLoader> componentProvider,
      javax.inject.Provider<WidgetPrefsStore> widgetStoreProvider,
      javax.inject.Provider<TrackingHelper> trackingHelperProvider,
      javax.inject.Provider<Navigator> clickTrackerProvider) {
    return new WidgetProviderMembersInjector(
    	superInjector,
    	componentProvider,
        widgetStoreProvider,
        trackingHelperProvider,
        clickTrackerProvider);
  }
}
