package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import e.c.b_2;

/**
 * Casts each received value to App and passes it to presenter.schedulePush. A non-App value
 * throws.
 */
final class AppDetailRefreshConsumer implements b_2 {
  private final AppDetailPresenter presenter;

  private AppDetailRefreshConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(AppDetailPresenter presenter) {
    return new AppDetailRefreshConsumer(presenter);
  }

  @Override
  public void a(Object p1) {
    presenter.schedulePush((App) p1);
  }
}
