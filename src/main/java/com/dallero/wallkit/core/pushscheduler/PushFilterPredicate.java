/*
 * Rx filter that keeps an App only while its id is absent from the pushed-id list given to create;
 * the list is held by reference, not copied.
 */
package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.model.App;

import rx.functions.Func1;

import java.util.List;

final class PushFilterPredicate implements Func1 {
  private final List pushedApps;

  private PushFilterPredicate(List pushedApps) {
    this.pushedApps = pushedApps;
  }

  public static Func1 create(List pushedApps) {
    return new PushFilterPredicate(pushedApps);
  }

  @Override
  public Object call(Object app) {
    return PushCoordinator.isNotRecentlyPushed(pushedApps, (App) app);
  }
}
