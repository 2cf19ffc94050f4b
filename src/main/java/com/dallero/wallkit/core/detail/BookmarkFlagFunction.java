/*
 * An RxJava Func1 that casts each item to App and returns the presenter's checkArgumentStarred
 * observable for it.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

final class BookmarkFlagFunction implements rx.functions.Func1 {
  private final AppDetailPresenter presenter;

  private BookmarkFlagFunction(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Func1 create(AppDetailPresenter presenter) {
    return new BookmarkFlagFunction(presenter);
  }

  @Override
  public Object call(Object app) {
    return this.presenter.checkArgumentStarred((App) app);
  }
}
