/*
 * Rx error callback that remembers a set of widget ids and a reset flag from when it was created.
 * It passes any Throwable, together with those values, to WidgetUpdater.onLoadError.
 */
package com.dallero.widget;

final class WidgetErrorConsumer implements rx.functions.Action1<Throwable> {
  private final int[] widgetIds;

  private final boolean reset;

  private final WidgetUpdater updater;

  private WidgetErrorConsumer(
      int[] widgetIds,
      boolean reset,
      WidgetUpdater updater) {
    this.widgetIds = widgetIds;
    this.reset = reset;
    this.updater = updater;
  }

  /**
   * The parameter order differs from the constructor's: the updater comes first here and last
   * there.
   */
  public static rx.functions.Action1<Throwable> create(WidgetUpdater updater, int[] widgetIds, boolean reset) {
    return new WidgetErrorConsumer(widgetIds, reset, updater);
  }

  @Override
  public void call(Throwable throwable) {
    updater.onLoadError(widgetIds, reset, throwable);
  }
}
