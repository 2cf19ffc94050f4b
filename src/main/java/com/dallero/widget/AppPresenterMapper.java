package com.dallero.widget;

import com.dallero.wallkit.model.App;

/**
 * Maps each value through the loader's buildWidgetApp. The input must be an App or the cast
 * fails.
 */
final class AppPresenterMapper implements rx.functions.Func1 {
  private final WidgetAppLoader loader;

  private AppPresenterMapper(WidgetAppLoader loader) {
    this.loader = loader;
  }

  public static rx.functions.Func1 create(WidgetAppLoader loader) {
    return new AppPresenterMapper(loader);
  }

  @Override
  public Object call(Object value) {
    return loader.buildWidgetApp((App) value);
  }
}
