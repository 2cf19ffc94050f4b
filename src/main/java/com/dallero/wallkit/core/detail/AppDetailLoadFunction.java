package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import e.c.f_2;

/**
 * Returns presenter.checkPushFlag for each received App. A non-App argument throws
 * ClassCastException.
 */
final class AppDetailLoadFunction implements f_2 {
  private final AppDetailPresenter presenter;

  private AppDetailLoadFunction(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static f_2 create(AppDetailPresenter presenter) {
    return new AppDetailLoadFunction(presenter);
  }

  @Override
  public Object a(Object p1) {
    return presenter.checkPushFlag((App) p1);
  }
}
