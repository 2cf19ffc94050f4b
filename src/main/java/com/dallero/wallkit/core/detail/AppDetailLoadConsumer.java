/*
 * Rx action that casts each emitted value to App and hands it to presenter.markShown, returning
 * nothing; a non-App value throws ClassCastException.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import rx.functions.Action1;

final class AppDetailLoadConsumer implements Action1 {
  private final AppDetailPresenter presenter;

  private AppDetailLoadConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AppDetailPresenter presenter) {
    return new AppDetailLoadConsumer(presenter);
  }

  @Override
  public void call(Object app) {
    presenter.markShown((App) app);
  }
}
