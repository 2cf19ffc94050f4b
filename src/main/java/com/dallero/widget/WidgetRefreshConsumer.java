package com.dallero.widget;

final class WidgetRefreshConsumer implements com.annimon.stream.function.Consumer<Integer> {
  private final boolean reset;

  private final WidgetUpdater updater;

  private WidgetRefreshConsumer(boolean reset, WidgetUpdater updater) {
    this.reset = reset;
    this.updater = updater;
  }

  public static com.annimon.stream.function.Consumer<Integer> create(WidgetUpdater updater, boolean reset) {
    return new WidgetRefreshConsumer(reset, updater);
  }

  @Override
  public void accept(Integer appWidgetId) {
    updater.refreshWidget(reset, appWidgetId);
  }
}
