/*
 * An RxJava Action1 that casts each emitted error to Throwable and passes it to the presenter's
 * onLoadError.
 */
package com.dallero.wallkit.core.detail;

final class ErrorConsumer implements rx.functions.Action1 {
  private final AppDetailPresenter presenter;

  private ErrorConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AppDetailPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  @Override
  public void call(Object throwable) {
    this.presenter.onLoadError((Throwable) throwable);
  }
}
