package com.dallero.widget;

import com.dallero.wallkit.model.App;

/**
 * Maps each value through the presenter's buildWidgetApp. The input must be an App or the cast
 * fails.
 */
final class AppPresenterMapper implements rx.functions.Func1 {
  private final WidgetAppLoader presenter;

  private AppPresenterMapper(WidgetAppLoader presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Func1 create(WidgetAppLoader presenter) {
    return new AppPresenterMapper(presenter);
  }

  @Override
  public Object call(Object value) {
    return presenter.buildWidgetApp((App) value);
  }
}
