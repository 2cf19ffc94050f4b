package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import e.c.b_2;

/**
 * Passes each received App to presenter.markShown. Any other value fails the cast.
 */
final class AppDetailLoadConsumer implements b_2 {
  private final AppDetailPresenter presenter;

  private AppDetailLoadConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static b_2 create(AppDetailPresenter presenter) {
    return new AppDetailLoadConsumer(presenter);
  }

  @Override
  public void a(Object p1) {
    presenter.markShown((App) p1);
  }
}
