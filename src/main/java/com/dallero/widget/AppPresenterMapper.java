package com.dallero.widget;

import com.dallero.wallkit.model.App;

/**
 * Maps each value through the presenter's buildWidgetApp. The input must be an App or the cast
 * fails.
 */
final class AppPresenterMapper implements e.c.f_2 {
  private final WidgetAppLoader presenter;

  private AppPresenterMapper(WidgetAppLoader presenter) {
    this.presenter = presenter;
  }

  public static e.c.f_2 create(WidgetAppLoader presenter) {
    return new AppPresenterMapper(presenter);
  }

  @Override
  public Object a(Object value) {
    return presenter.buildWidgetApp((App) value);
  }
}
