/*
 * Func2 bound to one App that combines an icon FileInfo and a cover FileInfo, in that argument
 * order, into a WidgetApp via WidgetAppLoader.newWidgetApp.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.FileInfo;

final class WidgetAppCombiner implements rx.functions.Func2 {
  private final App app;

  private WidgetAppCombiner(App app) {
    this.app = app;
  }

  public static rx.functions.Func2 create(App app) {
    return new WidgetAppCombiner(app);
  }

  @Override
  public Object call(Object iconFile, Object coverFile) {
    return WidgetAppLoader.newWidgetApp(app, (FileInfo) iconFile, (FileInfo) coverFile);
  }
}
