package com.dallero.widget;

final class WidgetInterfaceConsumer implements com.b.a.a.b_2<Integer> {
  private final WidgetInterface widgetInterface;

  private WidgetInterfaceConsumer(WidgetInterface widgetInterface) {
    this.widgetInterface = widgetInterface;
  }

  public static com.b.a.a.b_2<Integer> create(WidgetInterface widgetInterface) {
    return new WidgetInterfaceConsumer(widgetInterface);
  }

  @Override
  public void a(Integer appWidgetId) {
    widgetInterface.showLoading(appWidgetId);
  }
}
