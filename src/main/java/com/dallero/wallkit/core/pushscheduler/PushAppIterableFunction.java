package com.dallero.wallkit.core.pushscheduler;

import e.c.f_2;

import java.util.List;

final class PushAppIterableFunction implements f_2 {
  private static final PushAppIterableFunction INSTANCE = new PushAppIterableFunction();

  private PushAppIterableFunction() {}

  public static f_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object a(Object p1) {
    // Returns the same list typed as Iterable. No copy is made.
    return PushCoordinator.toIterable((List) p1);
  }
}
