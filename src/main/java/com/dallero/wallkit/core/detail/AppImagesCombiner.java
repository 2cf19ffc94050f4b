/*
 * An RxJava Func2 that receives the icon and cover bitmaps and returns the captured App through
 * AppDetailPresenter.combineApp.
 */
package com.dallero.wallkit.core.detail;

import android.graphics.Bitmap;

import com.dallero.wallkit.model.App;

final class AppImagesCombiner implements rx.functions.Func2 {
  private final App app;

  private AppImagesCombiner(App app) {
    this.app = app;
  }

  public static rx.functions.Func2 create(App app) {
    return new AppImagesCombiner(app);
  }

  @Override
  public Object call(Object icon, Object cover) {
    return AppDetailPresenter.combineApp(app, (Bitmap) icon, (Bitmap) cover);
  }
}
