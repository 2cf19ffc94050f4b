package com.dallero.wallkit.core.detail;

final class BookmarkedConsumer implements e.c.b_2 {
  private final AppDetailPresenter presenter;

  private BookmarkedConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static e.c.b_2 create(AppDetailPresenter presenter) {
    return new BookmarkedConsumer(presenter);
  }

  @Override
  public void a(Object bookmarked) {
    // Each starred change goes to setBookmarked, which saves it and tracks only stars.
    this.presenter.setBookmarked((Boolean) bookmarked);
  }
}
