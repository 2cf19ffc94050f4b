package com.dallero.wallkit.core.applist;

import java.util.List;

// Keeps the loaded app list and ignores the refresh signal value.
final class ListVoidCombiner implements rx.functions.Func2 {
  private static final ListVoidCombiner instance = new ListVoidCombiner();

  private ListVoidCombiner() {
  }

  public static rx.functions.Func2 getInstance() {
    return instance;
  }

  @Override
  public Object call(Object apps, Object refreshSignal) {
    // The Void argument is dropped, so every refresh signal passes the same list on again.
    return AppListViewModel.combineWithVoid((List) apps, (Void) refreshSignal);
  }
}
