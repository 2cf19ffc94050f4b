/*
 * Stream consumer that shows the loading layout, through the WidgetInterface it wraps, for each
 * widget id it receives.
 */
package com.dallero.widget;

final class WidgetInterfaceConsumer implements com.annimon.stream.function.Consumer<Integer> {
  private final WidgetInterface widgetInterface;

  private WidgetInterfaceConsumer(WidgetInterface widgetInterface) {
    this.widgetInterface = widgetInterface;
  }

  public static com.annimon.stream.function.Consumer<Integer> create(WidgetInterface widgetInterface) {
    return new WidgetInterfaceConsumer(widgetInterface);
  }

  /**
   * Auto-unboxing of appWidgetId would throw on a null element.
   */
  @Override
  public void accept(Integer appWidgetId) {
    widgetInterface.showLoading(appWidgetId);
  }
}
