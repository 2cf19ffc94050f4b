package com.dallero.widget;

final class WidgetStoreDeleteConsumer implements com.b.a.a.b_2<Integer> {
  private final WidgetPrefsStore widgetStore;

  private WidgetStoreDeleteConsumer(WidgetPrefsStore widgetStore) {
    this.widgetStore = widgetStore;
  }

  public static com.b.a.a.b_2<Integer> create(WidgetPrefsStore widgetStore) {
    return new WidgetStoreDeleteConsumer(widgetStore);
  }

  @Override
  public void a(Integer widgetId) {
    widgetStore.removeWidget(widgetId);
  }
}
