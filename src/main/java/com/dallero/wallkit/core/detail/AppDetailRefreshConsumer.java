package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import rx.functions.Action1;

/**
 * Casts each received value to App and passes it to presenter.recordPush. A non-App value
 * throws.
 */
final class AppDetailRefreshConsumer implements Action1 {
  private final AppDetailPresenter presenter;

  private AppDetailRefreshConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AppDetailPresenter presenter) {
    return new AppDetailRefreshConsumer(presenter);
  }

  @Override
  public void call(Object app) {
    presenter.recordPush((App) app);
  }
}
