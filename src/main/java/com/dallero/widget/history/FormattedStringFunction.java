package com.dallero.widget.history;

import com.b.a.a.c_2;

/**
 * Stateless singleton that maps each history entry to its display line.
 */
final class FormattedStringFunction implements c_2 {
  private static final FormattedStringFunction INSTANCE = new FormattedStringFunction();

  private FormattedStringFunction() {
  }

  public static c_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object call) {
    return ((WidgetUpdateCall) call).getFormattedString();
  }
}
