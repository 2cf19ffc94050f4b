package com.dallero.wallkit.core.pushscheduler;

import com.dallero.wallkit.model.App;

import e.c.f_2;

import java.util.List;

final class PushFilterPredicate implements f_2 {
  private final List pushedApps;

  private PushFilterPredicate(List pushedApps) {
    this.pushedApps = pushedApps;
  }

  public static f_2 create(List pushedApps) {
    return new PushFilterPredicate(pushedApps);
  }

  @Override
  public Object a(Object p1) {
    // The list reference is kept, so later changes to that list affect the filtering.
    return PushCoordinator.isNotRecentlyPushed(pushedApps, (App) p1);
  }
}
