package com.dallero.wallkit.core.detail;

import android.graphics.Bitmap;

final class CoverBitmapConsumer implements e.c.b_2 {
  private final AppDetailPresenter presenter;

  private CoverBitmapConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static e.c.b_2 create(AppDetailPresenter presenter) {
    return new CoverBitmapConsumer(presenter);
  }

  @Override
  public void a(Object bitmap) {
    // Each loaded cover updates both the cover and its blurred copy.
    this.presenter.showCoverBitmap((Bitmap) bitmap);
  }
}
