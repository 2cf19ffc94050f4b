package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import rx.functions.Func1;

/**
 * Wraps another instance and routes each App, together with it, through
 * AppDetailPresenter.applyBookmarkFlag.
 */
final class NestedAppDetailFunction implements Func1 {
  private final Func1 delegate;

  private NestedAppDetailFunction(Func1 delegate) {
    this.delegate = delegate;
  }

  public static Func1 create(Func1 delegate) {
    return new NestedAppDetailFunction(delegate);
  }

  @Override
  public Object call(Object app) {
    return AppDetailPresenter.applyBookmarkFlag(delegate, (App) app);
  }
}
