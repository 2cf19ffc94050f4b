package com.dallero.wallkit.core.detail;

import com.dallero.wallkit.model.App;

import e.c.f_2;

/**
 * Wraps another instance and routes each App, together with it, through
 * AppDetailPresenter.applyDelegate.
 */
final class NestedAppDetailFunction implements f_2 {
  private final f_2 delegate;

  private NestedAppDetailFunction(f_2 delegate) {
    this.delegate = delegate;
  }

  public static f_2 create(f_2 delegate) {
    return new NestedAppDetailFunction(delegate);
  }

  @Override
  public Object a(Object p1) {
    return AppDetailPresenter.applyDelegate(delegate, (App) p1);
  }
}
