/*
 * Binds one presenter at creation through the private constructor and static create, so every
 * mapping call made by this instance goes to that same presenter.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import rx.functions.Func1;

/**
 * Returns presenter.loadAppImages for each received App. A non-App argument throws
 * ClassCastException.
 */
final class AppDetailLoadFunction implements Func1 {
  private final AppDetailPresenter presenter;

  private AppDetailLoadFunction(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Func1 create(AppDetailPresenter presenter) {
    return new AppDetailLoadFunction(presenter);
  }

  @Override
  public Object call(Object app) {
    return presenter.loadAppImages((App) app);
  }
}
