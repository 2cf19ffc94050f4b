package com.dallero.wallkit.core.detail;

final class ErrorConsumer implements e.c.b_2 {
  private final AppDetailPresenter presenter;

  private ErrorConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static e.c.b_2 create(AppDetailPresenter presenter) {
    return new ErrorConsumer(presenter);
  }

  @Override
  public void a(Object throwable) {
    // Load errors reach onLoadError here; a value that is not a Throwable fails the cast.
    this.presenter.onLoadError((Throwable) throwable);
  }
}
