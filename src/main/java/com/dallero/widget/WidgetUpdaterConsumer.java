/*
 * Stream consumer that passes each widget id to WidgetUpdater.trackNewWidget, which records it and
 * tracks an event only the first time.
 */
package com.dallero.widget;

final class WidgetUpdaterConsumer implements com.annimon.stream.function.Consumer<Integer> {
  private final WidgetUpdater updater;

  private WidgetUpdaterConsumer(WidgetUpdater updater) {
    this.updater = updater;
  }

  public static com.annimon.stream.function.Consumer<Integer> create(WidgetUpdater updater) {
    return new WidgetUpdaterConsumer(updater);
  }

  @Override
  public void accept(Integer widgetId) {
    updater.trackNewWidget(widgetId);
  }
}
