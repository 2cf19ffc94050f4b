package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import e.c.f_2;

/**
 * Hands each received App to presenter.checkBookmarked and returns that call's result.
 */
final class AppDetailFunction implements f_2 {
  private final AppDetailPresenter presenter;

  private AppDetailFunction(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static f_2 create(AppDetailPresenter presenter) {
    return new AppDetailFunction(presenter);
  }

  @Override
  public Object a(Object p1) {
    return presenter.checkBookmarked((App) p1);
  }
}
