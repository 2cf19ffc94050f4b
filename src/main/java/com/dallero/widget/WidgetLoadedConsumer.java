/*
 * Rx success callback that remembers widget ids and a reset flag and forwards each loaded list,
 * together with them, to WidgetUpdater.onWidgetsLoaded.
 */
package com.dallero.widget;

import java.util.List;

final class WidgetLoadedConsumer implements rx.functions.Action1<List> {
  private final int[] widgetIds;

  private final boolean reset;

  private final WidgetUpdater updater;

  private WidgetLoadedConsumer(
      int[] widgetIds,
      boolean reset,
      WidgetUpdater updater) {
    this.widgetIds = widgetIds;
    this.reset = reset;
    this.updater = updater;
  }

  /**
   * The updater comes first here but last in the constructor.
   */
  public static rx.functions.Action1<List> create(WidgetUpdater updater, int[] widgetIds, boolean reset) {
    return new WidgetLoadedConsumer(widgetIds, reset, updater);
  }

  @Override
  public void call(List list) {
    updater.onWidgetsLoaded(widgetIds, reset, list);
  }
}
