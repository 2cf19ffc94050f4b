/*
 * An RxJava Func1 that pairs each emitted starred Boolean with the captured App through
 * pairAppWithFlag.
 */
package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

final class BookmarkPairFunction implements rx.functions.Func1 {
  private final App app;

  private BookmarkPairFunction(App app) {
    this.app = app;
  }

  public static rx.functions.Func1 create(App app) {
    return new BookmarkPairFunction(app);
  }

  @Override
  public Object call(Object starred) {
    return AppDetailPresenter.pairAppWithFlag(app, (Boolean) starred);
  }
}
