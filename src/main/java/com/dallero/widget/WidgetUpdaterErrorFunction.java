package com.dallero.widget;

final class WidgetUpdaterErrorFunction implements e.c.f_2 {
  private final WidgetUpdater updater;

  private WidgetUpdaterErrorFunction(WidgetUpdater updater) {
    this.updater = updater;
  }

  public static e.c.f_2 create(WidgetUpdater updater) {
    return new WidgetUpdaterErrorFunction(updater);
  }

  @Override
  public Object a(Object use) {

    return updater.loadCachedWidgets((Throwable) use);
  }
}
