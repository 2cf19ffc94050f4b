package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

final class BookmarkPairFunction implements e.c.f_2 {
  private final App app;

  private BookmarkPairFunction(App app) {
    this.app = app;
  }

  public static e.c.f_2 create(App app) {
    return new BookmarkPairFunction(app);
  }

  @Override
  public Object a(Object starred) {
    // Pairs the captured app with each emitted flag; the value must be a Boolean.
    return AppDetailPresenter.pairAppWithFlag(app, (Boolean) starred);
  }
}
