/*
 * Binds one ImagesBatch to an RxJava error callback: create captures the batch, and call casts
 * each error to Throwable and passes both to ImageDownloaderIntentService.logDownloadError.
 */
package com.dallero.widget;

import com.dallero.widget.util.ImagesBatch;

/**
 * Logs a failed batch download.
 */
final class BatchErrorConsumer implements rx.functions.Action1 {
  private final ImagesBatch batch;

  private BatchErrorConsumer(ImagesBatch batch) {
    this.batch = batch;
  }

  public static rx.functions.Action1 create(ImagesBatch batch) {
    return new BatchErrorConsumer(batch);
  }

  @Override
  public void call(Object throwable) {
    ImageDownloaderIntentService.logDownloadError(batch, (Throwable) throwable);
  }
}
