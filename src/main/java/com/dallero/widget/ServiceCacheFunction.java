package com.dallero.widget;

/**
 * Maps each (app id, isIcon) pair to the service's download of that image.
 */
final class ServiceCacheFunction implements rx.functions.Func1 {
  private final ImageDownloaderIntentService service;

  private ServiceCacheFunction(ImageDownloaderIntentService service) {
    this.service = service;
  }

  public static rx.functions.Func1 create(ImageDownloaderIntentService service) {
    return new ServiceCacheFunction(service);
  }

  @Override
  public Object call(Object pair) {
    return service.downloadPair((android.support.v4.util.Pair<String, Boolean>) pair);
  }
}
