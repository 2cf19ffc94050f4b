package com.dallero.widget;

/**
 * Forwards an error to the presenter's logError. The value must be a Throwable.
 */
final class PresenterErrorConsumer implements e.c.b_2 {
  private final WidgetAppLoader presenter;

  private PresenterErrorConsumer(WidgetAppLoader presenter) {
    this.presenter = presenter;
  }

  public static e.c.b_2 create(WidgetAppLoader presenter) {
    return new PresenterErrorConsumer(presenter);
  }

  @Override
  public void a(Object value) {
    presenter.logError((Throwable) value);
  }
}
