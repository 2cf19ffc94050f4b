package com.dallero.widget;

final class WidgetUpdaterConsumer implements com.b.a.a.b_2<Integer> {
  private final WidgetUpdater updater;

  private WidgetUpdaterConsumer(WidgetUpdater updater) {
    this.updater = updater;
  }

  public static com.b.a.a.b_2<Integer> create(WidgetUpdater updater) {
    return new WidgetUpdaterConsumer(updater);
  }

  @Override
  public void a(Integer widgetId) {
    updater.trackNewWidget(widgetId);
  }
}
