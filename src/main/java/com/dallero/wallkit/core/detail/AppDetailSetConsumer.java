/*
 * Rx action that hands each emitted value to presenter.onAppLoaded as a support-library Pair; it
 * holds only the presenter given to create.
 */
package com.dallero.wallkit.core.detail;

import rx.functions.Action1;

final class AppDetailSetConsumer implements Action1 {
  private final AppDetailPresenter presenter;

  private AppDetailSetConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(AppDetailPresenter presenter) {
    return new AppDetailSetConsumer(presenter);
  }

  @Override
  public void call(Object appAndStarred) {
    // The argument must be an android.support.v4.util.Pair instance, or the cast throws.
    presenter.onAppLoaded((android.support.v4.util.Pair) appAndStarred);
  }
}
