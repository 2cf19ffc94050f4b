/*
 * Stream consumer that removes each received widget id from WidgetPrefsStore, and WidgetProvider
 * uses it when widgets are deleted.
 */
package com.dallero.widget;

final class WidgetStoreDeleteConsumer implements com.annimon.stream.function.Consumer<Integer> {
  private final WidgetPrefsStore widgetStore;

  private WidgetStoreDeleteConsumer(WidgetPrefsStore widgetStore) {
    this.widgetStore = widgetStore;
  }

  public static com.annimon.stream.function.Consumer<Integer> create(WidgetPrefsStore widgetStore) {
    return new WidgetStoreDeleteConsumer(widgetStore);
  }

  @Override
  public void accept(Integer widgetId) {
    widgetStore.removeWidget(widgetId);
  }
}
