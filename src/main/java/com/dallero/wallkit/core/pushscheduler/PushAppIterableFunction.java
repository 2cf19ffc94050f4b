/*
 * Stateless shared instance that casts each emitted value to List and returns it as an Iterable,
 * so flatMapIterable emits the list's elements one by one.
 */
package com.dallero.wallkit.core.pushscheduler;

import rx.functions.Func1;

import java.util.List;

final class PushAppIterableFunction implements Func1 {
  private static final PushAppIterableFunction INSTANCE = new PushAppIterableFunction();

  private PushAppIterableFunction() {}

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object apps) {
    return PushCoordinator.toIterable((List) apps);
  }
}
