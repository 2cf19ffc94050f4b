package com.dallero.widget;

import android.appwidget.AppWidgetProvider;

import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.model.services.TrackingHelper;

/**
 * A {@link a.a_2} for {@link WidgetProvider} instances.
 */
public final class WidgetProviderMembersInjector implements a.a_2<WidgetProvider> {
  private final a.a_2<AppWidgetProvider> superInjector;

  private final c.a.a_2<WidgetAppLoader> componentProvider;

  private final c.a.a_2<WidgetPrefsStore> widgetStoreProvider;

  private final c.a.a_2<TrackingHelper> trackingHelperProvider;

  private final c.a.a_2<Navigator> clickTrackerProvider;

  public WidgetProviderMembersInjector(
      a.a_2<AppWidgetProvider> superInjector,
      c.a.a_2<WidgetAppLoader> componentProvider,
      c.a.a_2<WidgetPrefsStore> widgetStoreProvider,
      c.a.a_2<TrackingHelper> trackingHelperProvider,
      c.a.a_2<Navigator> clickTrackerProvider) {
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

  public static a.a_2<WidgetProvider> create(
      a.a_2<AppWidgetProvider> superInjector,
      c.a.a_2<WidgetAppLoader> componentProvider,
      c.a.a_2<WidgetPrefsStore> widgetStoreProvider,
      c.a.a_2<TrackingHelper> trackingHelperProvider,
      c.a.a_2<Navigator> clickTrackerProvider) {
    return new WidgetProviderMembersInjector(
    	superInjector,
    	componentProvider,
        widgetStoreProvider,
        trackingHelperProvider,
        clickTrackerProvider);
  }
}
