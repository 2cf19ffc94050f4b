package com.dallero.widget;

import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.widget.scheduler.ReceiverToggle;

public final class WidgetUpdaterFactory implements a.a.a_2<WidgetUpdater> {
  private final c.a.a_2<WidgetAppLoader> componentProvider;

  private final c.a.a_2<WidgetInterface> widgetInterfaceProvider;

  private final c.a.a_2<WidgetPrefsStore> widgetStoreProvider;

  private final c.a.a_2<WidgetAppCache> appRepositoryProvider;

  private final c.a.a_2<it.a.a.a.h> loggerProvider;

  private final c.a.a_2<ReceiverToggle> jobSchedulerProvider;

  private final c.a.a_2<TrackingHelper> trackingHelperProvider;

  public WidgetUpdaterFactory(
      c.a.a_2<WidgetAppLoader> componentProvider,
      c.a.a_2<WidgetInterface> widgetInterfaceProvider,
      c.a.a_2<WidgetPrefsStore> widgetStoreProvider,
      c.a.a_2<WidgetAppCache> appRepositoryProvider,
      c.a.a_2<it.a.a.a.h> loggerProvider,
      c.a.a_2<ReceiverToggle> jobSchedulerProvider,
      c.a.a_2<TrackingHelper> trackingHelperProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
    assert widgetInterfaceProvider != null;
    this.widgetInterfaceProvider = widgetInterfaceProvider;
    assert widgetStoreProvider != null;
    this.widgetStoreProvider = widgetStoreProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert jobSchedulerProvider != null;
    this.jobSchedulerProvider = jobSchedulerProvider;
    assert trackingHelperProvider != null;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public WidgetUpdater get() {
    return new WidgetUpdater(
        componentProvider.get(),
        widgetInterfaceProvider.get(),
        widgetStoreProvider.get(),
        appRepositoryProvider.get(),
        loggerProvider.get(),
        jobSchedulerProvider.get(),
        trackingHelperProvider.get());
  }

  public static a.a.a_2<WidgetUpdater> create(
      c.a.a_2<WidgetAppLoader> componentProvider,
      c.a.a_2<WidgetInterface> widgetInterfaceProvider,
      c.a.a_2<WidgetPrefsStore> widgetStoreProvider,
      c.a.a_2<WidgetAppCache> appRepositoryProvider,
      c.a.a_2<it.a.a.a.h> loggerProvider,
      c.a.a_2<ReceiverToggle> jobSchedulerProvider,
      c.a.a_2<TrackingHelper> trackingHelperProvider) {
    return new WidgetUpdaterFactory(
        componentProvider,
        widgetInterfaceProvider,
        widgetStoreProvider,
        appRepositoryProvider,
        loggerProvider,
        jobSchedulerProvider,
        trackingHelperProvider);
  }
}
