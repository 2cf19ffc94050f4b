package com.dallero.wallkit.core.detail;

import e.c.b_2;

final class AppDetailSetConsumer implements b_2 {
  private final AppDetailPresenter presenter;

  private AppDetailSetConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(AppDetailPresenter presenter) {
    return new AppDetailSetConsumer(presenter);
  }

  @Override
  public void a(Object p1) {
    // The argument must be an android.support.v4.h.n instance, or the cast throws.
    presenter.onAppLoaded((android.support.v4.h.n) p1);
  }
}
