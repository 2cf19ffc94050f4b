package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

final class BookmarkFlagFunction implements e.c.f_2 {
  private final AppDetailPresenter presenter;

  private BookmarkFlagFunction(AppDetailPresenter presenter) {
    this.presenter = presenter;
  }

  public static e.c.f_2 create(AppDetailPresenter presenter) {
    return new BookmarkFlagFunction(presenter);
  }

  @Override
  public Object a(Object app) {
    // Used for DETAIL sources, so the flag comes from the argument's isStarred rather than
    // BookmarkManager.
    return this.presenter.checkPushFlag((App) app);
  }
}
