/*
 * Shared stateless Function mapping a WidgetUpdateCall to its getFormattedString line for the
 * history summary; any other input type fails the cast.
 */
package com.dallero.widget.history;

import com.annimon.stream.function.Function;

final class FormattedStringFunction implements Function {
  private static final FormattedStringFunction INSTANCE = new FormattedStringFunction();

  private FormattedStringFunction() {
  }

  public static Function getInstance() {
    return INSTANCE;
  }

  @Override
  public Object apply(Object call) {
    return ((WidgetUpdateCall) call).getFormattedString();
  }
}
