/*
 * Rx mapping function that casts each value to App and returns whatever presenter.checkBookmarked
 * gives for it; a non-App value throws ClassCastException.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import rx.functions.Func1;

final class AppDetailFunction implements Func1 {
  private final AppDetailPresenter presenter;

  private AppDetailFunction(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(AppDetailPresenter presenter) {
    return new AppDetailFunction(presenter);
  }

  @Override
  public Object call(Object app) {
    return presenter.checkBookmarked((App) app);
  }
}
