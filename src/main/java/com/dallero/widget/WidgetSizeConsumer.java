/*
 * Stream consumer that asks WidgetUpdater to refresh each widget id it receives, using the reset
 * flag it was given.
 */
package com.dallero.widget;

final class WidgetSizeConsumer implements com.annimon.stream.function.Consumer<Integer> {
  private final boolean reset;

  private final WidgetUpdater updater;

  private WidgetSizeConsumer(boolean reset, WidgetUpdater updater) {
    this.reset = reset;
    this.updater = updater;
  }

  public static com.annimon.stream.function.Consumer<Integer> create(WidgetUpdater updater, boolean reset) {
    return new WidgetSizeConsumer(reset, updater);
  }

  /**
   * A null element would throw when appWidgetId is unboxed for notifyWidget.
   */
  @Override
  public void accept(Integer appWidgetId) {
    updater.refreshWidget(reset, appWidgetId);
  }
}
