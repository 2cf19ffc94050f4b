package com.dallero.widget;

final class WidgetSizeConsumer implements com.b.a.a.b_2<Integer> {
  private final boolean reset;

  private final WidgetUpdater updater;

  private WidgetSizeConsumer(boolean reset, WidgetUpdater updater) {
    this.reset = reset;
    this.updater = updater;
  }

  public static com.b.a.a.b_2<Integer> create(WidgetUpdater updater, boolean reset) {
    return new WidgetSizeConsumer(reset, updater);
  }

  @Override
  public void a(Integer appWidgetId) {
    updater.refreshWidget(reset, appWidgetId);
  }
}
