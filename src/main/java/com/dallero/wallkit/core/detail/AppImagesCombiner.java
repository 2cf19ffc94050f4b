package com.dallero.wallkit.core.detail;

import android.graphics.Bitmap;

import com.dallero.wallkit.model.App;

final class AppImagesCombiner implements e.c.g {
  private final App app;

  private AppImagesCombiner(App app) {
    this.app = app;
  }

  public static e.c.g create(App app) {
    return new AppImagesCombiner(app);
  }

  @Override
  public Object a(Object icon, Object cover) {
    // The result is the captured app; icon and cover must both be Bitmaps for the casts.
    return AppDetailPresenter.combineApp(app, (Bitmap) icon, (Bitmap) cover);
  }
}
