/*
 * An RxJava Action1 that passes each emitted Boolean to the presenter's setBookmarked, which saves
 * the bookmark.
 */
package com.dallero.wallkit.core.detail;

final class BookmarkedConsumer implements rx.functions.Action1 {
  private final AppDetailPresenter presenter;

  private BookmarkedConsumer(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(AppDetailPresenter presenter) {
    return new BookmarkedConsumer(presenter);
  }

  @Override
  public void call(Object bookmarked) {
    this.presenter.setBookmarked((Boolean) bookmarked);
  }
}
