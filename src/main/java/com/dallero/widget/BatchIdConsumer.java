/*
 * Binds a service and one ImagesBatch to an RxJava callback: each emitted value is cast to Long
 * and passed with the batch to the service's onImageDownloaded.
 */
package com.dallero.widget;

import com.dallero.widget.util.ImagesBatch;

/**
 * Hands the batch's downloaded byte total to the service.
 */
final class BatchIdConsumer implements rx.functions.Action1 {
  private final ImageDownloaderIntentService service;
  private final ImagesBatch batch;

  private BatchIdConsumer(ImageDownloaderIntentService service, ImagesBatch batch) {
    this.service = service;
    this.batch = batch;
  }

  public static rx.functions.Action1 create(ImageDownloaderIntentService service, ImagesBatch batch) {
    return new BatchIdConsumer(service, batch);
  }

  @Override
  public void call(Object total) {
    // A value that is not a Long fails this cast with a ClassCastException.
    service.onImageDownloaded(batch, (Long) total);
  }
}
