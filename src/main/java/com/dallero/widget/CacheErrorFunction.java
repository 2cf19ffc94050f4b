package com.dallero.widget;

/**
 * Turns a failed download for the captured (app id, isIcon) pair into an empty FileInfo.
 */
final class CacheErrorFunction implements rx.functions.Func1 {
  private final android.support.v4.util.Pair<String, Boolean> appIdAndIsIcon;

  private CacheErrorFunction(android.support.v4.util.Pair<String, Boolean> appIdAndIsIcon) {
    this.appIdAndIsIcon = appIdAndIsIcon;
  }

  public static rx.functions.Func1 create(android.support.v4.util.Pair<String, Boolean> appIdAndIsIcon) {
    return new CacheErrorFunction(appIdAndIsIcon);
  }

  @Override
  public Object call(Object throwable) {
    return ImageDownloaderIntentService.fileInfoOnError(appIdAndIsIcon, (Throwable) throwable);
  }
}
