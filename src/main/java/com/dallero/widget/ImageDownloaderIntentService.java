package com.dallero.widget;

import android.app.Application;
import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.model.services.FileInfo;
import com.dallero.widget.util.ImagesBatch;

/**
 * Fetches the icon and cover images named by an ImagesBatch, one intent at a time on the
 * IntentService worker thread.
 */
public class ImageDownloaderIntentService extends IntentService {
  static final String TAG = "ImageDownloader";

  WidgetAppDownloader downloader;
  WidgetInterface notifier;
  WidgetPrefsStore pendingPair;

  public ImageDownloaderIntentService() {
    super("ImageDownloaderIntentService");
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    ImagesBatch batch = intent.getParcelableExtra("APPS");
    ((WidgetComponent) AppComponentHolder.getComponent(this)).injectService(this);
    log("onHandleIntent: " + batch);
    // Only the icon id list is checked; when it is null the intent does nothing.
    if (batch.getIconAppIds() != null) {
      e.c_2.a(
        e.c_2.a(batch.getIconAppIds())
          .e(PairTrueMapper.getInstance()),
        e.c_2.a(batch.getCoverAppIds())
          .e(ImageDownloadFunction.getInstance())
        )
        .c(ServiceCacheFunction.create(this))
        .a(0L, FileInfoCombiner.getInstance())
        .h()
        .a(
          BatchIdConsumer.create(this, batch),
          BatchErrorConsumer.create(batch)
        );
    }
  }

  /**
   * Pairs hold (app id, isIcon). Icon ids get true, so fetchImage picks the icon branch.
   */
  static android.support.v4.h.n<String, Boolean> pairWithTrue(String id) {
    return new android.support.v4.h.n<>(id, true);
  }

  static android.support.v4.h.n<String, Boolean> pairWithFalse(String id) {
    return new android.support.v4.h.n<>(id, false);
  }

  /**
   * Field a is the app id and b the icon flag, passed to fetchImage in that order.
   */
  final e.c_2<FileInfo> downloadPair(android.support.v4.h.n<String, Boolean> appIdAndIsIcon) {
    log("downloading: " + appIdAndIsIcon.a + " " + appIdAndIsIcon.b);
    return downloader.fetchImage(appIdAndIsIcon.a, appIdAndIsIcon.b)
                     .a(1L)
                     .b(FileInfoConsumer.create(appIdAndIsIcon))
                     .g(CacheErrorFunction.create(appIdAndIsIcon))
                     .b(e.h.i.d());
  }

  private static void logDownloaded(android.support.v4.h.n<String, Boolean> appIdAndIsIcon, FileInfo fileInfo) {
    // Size is logged in whole kilobytes, e.g. 2560 bytes logs as 2.
    Log.d(TAG, "downloaded: " + appIdAndIsIcon.a + " " + appIdAndIsIcon.b + " --> " + fileInfo.cacheFileName + " " + fileInfo.size / 1024);
  }

  /**
   * Turns a failure into an empty FileInfo for the app id instead of an error.
   */
  private static FileInfo fileInfoOnError(android.support.v4.h.n<String, Boolean> url, Throwable throwable) {
    return FileInfo.empty(url.a);
  }

  /**
   * Adds one image's size to the running byte total.
   */
  private static Long sumSizes(Long result, FileInfo fileInfo) {
    return result + fileInfo.size;
  }

  private void onImageDownloaded(ImagesBatch batch, Long downloadSize) {
    // Widgets are refreshed only when the total is above zero.
    if (downloadSize > 0) {
      notifier.notifyDataChangedForIds(pendingPair.getWidgetIds());
    }
    log("imageDownloaded: " + batch + " --> " + (downloadSize / 1024));
  }

  private static void logDownloadError(ImagesBatch batch, Throwable throwable) {
    Log.w(TAG, "error downloading file: " + batch, throwable);
  }

  // Debug logging is a no-op.
  private void log(String message) {}

  /**
   * The batch travels under "APPS", the key onHandleIntent reads; both must match.
   */
  public static void start(Application app, ImagesBatch batch) {
    Intent downloaderIntent = new Intent(app, ImageDownloaderIntentService.class);
    downloaderIntent.putExtra("APPS", batch);
    app.startService(downloaderIntent);
  }
}
