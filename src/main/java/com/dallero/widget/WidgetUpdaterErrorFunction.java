/*
 * Rx fallback for onErrorReturn that casts the error to Throwable and returns WidgetUpdater's
 * cached app list in place of the failed load.
 */
package com.dallero.widget;

final class WidgetUpdaterErrorFunction implements rx.functions.Func1 {
  private final WidgetUpdater updater;

  private WidgetUpdaterErrorFunction(WidgetUpdater updater) {
    this.updater = updater;
  }

  public static rx.functions.Func1 create(WidgetUpdater updater) {
    return new WidgetUpdaterErrorFunction(updater);
  }

  @Override
  public Object call(Object throwable) {

    return updater.loadCachedWidgets((Throwable) throwable);
  }
}
