package com.dallero.widget;

/**
 * Forwards an error to the presenter's logError. The value must be a Throwable.
 */
final class PresenterErrorConsumer implements rx.functions.Action1 {
  private final WidgetAppLoader presenter;

  private PresenterErrorConsumer(WidgetAppLoader presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(WidgetAppLoader presenter) {
    return new PresenterErrorConsumer(presenter);
  }

  @Override
  public void call(Object value) {
    presenter.logError((Throwable) value);
  }
}
