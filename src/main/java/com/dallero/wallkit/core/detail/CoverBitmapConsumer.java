/*
 * An RxJava Action1 that casts each emitted value to Bitmap and hands it to the presenter's
 * showCoverBitmap.
 */
package com.dallero.wallkit.core.detail;

import android.graphics.Bitmap;

final class CoverBitmapConsumer implements rx.functions.Action1 {
  private final AppDetailPresenter presenter;

  private CoverBitmapConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AppDetailPresenter presenter) {
    return new CoverBitmapConsumer(presenter);
  }

  @Override
  public void call(Object bitmap) {
    this.presenter.showCoverBitmap((Bitmap) bitmap);
  }
}
