/*
 * IntentService that handles one ImagesBatch per intent. start() packs the batch under "APPS", and
 * onHandleIntent unpacks it, injects its collaborators and runs an Rx pipeline over the batch's
 * icon and cover ids, blocking until it finishes. Helper methods pair ids with an icon flag, fetch
 * one pair's image through WidgetAppDownloader.fetchImage, substitute an empty FileInfo on error
 * and sum sizes. After a positive total, onImageDownloaded asks the notifier to refresh every
 * stored widget id.
 */
package com.dallero.widget;

import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.model.services.FileInfo;
import com.dallero.widget.util.ImagesBatch;

public class ImageDownloaderIntentService extends IntentService {
  static final String TAG = "ImageDownloader";

  /**
   * These three fields stay unset until onHandleIntent calls the component's
   * injectImageDownloaderIntentService.
   */
  WidgetAppDownloader downloader;
  WidgetInterface notifier;
  WidgetPrefsStore widgetStore;

  public ImageDownloaderIntentService() {
    super("ImageDownloaderIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    ImagesBatch batch = intent.getParcelableExtra("APPS");
    ((WidgetComponent) AppComponentHolder.getComponent(this)).injectImageDownloaderIntentService(this);
    log("onHandleIntent: " + batch);
    // Only the icon id list is checked; when it is null nothing runs, and the covers are skipped
    // too.
    if (batch.getIconAppIds() != null) {
      // Icon ids become (id, true) pairs and cover ids go through ImageDownloadFunction. The
      // merged stream is flat-mapped with ServiceCacheFunction and folded from 0L with
      // FileInfoCombiner. toBlocking keeps this worker thread until the whole batch completes.
      rx.Observable.merge(
        rx.Observable.from(batch.getIconAppIds())
          .map(PairTrueMapper.getInstance()),
        rx.Observable.from(batch.getCoverAppIds())
          .map(ImageDownloadFunction.getInstance())
        )
        .flatMap(ServiceCacheFunction.create(this))
        .reduce(0L, FileInfoCombiner.getInstance())
        .toBlocking()
        .subscribe(
          BatchIdConsumer.create(this, batch),
          BatchErrorConsumer.create(batch)
        );
    }
  }

  /**
   * Used by PairTrueMapper; true is the icon flag that downloadPair passes to fetchImage.
   */
  static android.support.v4.util.Pair<String, Boolean> pairWithTrue(String id) {
    return new android.support.v4.util.Pair<>(id, true);
  }

  /**
   * false marks the id as a cover request.
   */
  static android.support.v4.util.Pair<String, Boolean> pairWithFalse(String id) {
    return new android.support.v4.util.Pair<>(id, false);
  }

  /**
   * Field first is the app id and second the icon flag, passed to fetchImage in that order.
   */
  final rx.Observable<FileInfo> downloadPair(android.support.v4.util.Pair<String, Boolean> appIdAndIsIcon) {
    log("downloading: " + appIdAndIsIcon.first + " " + appIdAndIsIcon.second);
    // retry(1L) resubscribes once, so fetchImage runs at most twice. An error that remains is
    // replaced by CacheErrorFunction's value, and subscribeOn moves the work to the io scheduler.
    return downloader.fetchImage(appIdAndIsIcon.first, appIdAndIsIcon.second)
                     .retry(1L)
                     .doOnNext(FileInfoConsumer.create(appIdAndIsIcon))
                     .onErrorReturn(CacheErrorFunction.create(appIdAndIsIcon))
                     .subscribeOn(rx.schedulers.Schedulers.io());
  }

  static void logDownloaded(android.support.v4.util.Pair<String, Boolean> appIdAndIsIcon, FileInfo fileInfo) {
    // The division by 1024 is integer division, so the size is logged in whole kilobytes; for
    // example, 1536 bytes logs as 1.
    Log.d(TAG, "downloaded: " + appIdAndIsIcon.first + " " + appIdAndIsIcon.second + " --> " + fileInfo.cacheFileName + " " + fileInfo.size / 1024);
  }

  static FileInfo fileInfoOnError(android.support.v4.util.Pair<String, Boolean> appIdAndIsIcon, Throwable throwable) {
    // The throwable is dropped, and an empty FileInfo built from the app id takes the failed
    // image's place.
    return FileInfo.empty(appIdAndIsIcon.first);
  }

  static Long sumSizes(Long total, FileInfo fileInfo) {
    // Example: a total of 2048 plus a size of 512 gives 2560.
    return total + fileInfo.size;
  }

  void onImageDownloaded(ImagesBatch batch, Long downloadSize) {
    // A total of zero leaves the widgets as they are.
    if (downloadSize > 0) {
      notifier.notifyDataChangedForIds(widgetStore.getWidgetIds());
    }
    log("imageDownloaded: " + batch + " --> " + (downloadSize / 1024));
  }

  static void logDownloadError(ImagesBatch batch, Throwable throwable) {
    Log.w(TAG, "error downloading file: " + batch, throwable);
  }

  // Debug logging is a no-op.
  private void log(String message) {}

  /**
   * WidgetAppDownloader.startDownload calls this. The batch travels as a Parcelable extra under
   * "APPS", the key that onHandleIntent reads.
   */
  public static void start(Application app, ImagesBatch batch) {
    Intent downloaderIntent = new Intent(app, ImageDownloaderIntentService.class);
    downloaderIntent.putExtra("APPS", batch);
    app.startService(downloaderIntent);
  }
}
