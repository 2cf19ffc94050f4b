/*
 * Resolves one image for an app already in WidgetAppCache. fetchImage serves the stored cache name
 * when there is one. Otherwise it downloads the image, and IconCacheConsumer or CoverCacheConsumer
 * writes the new name back into the app, saves the app and records the size in the update history.
 * startDownload passes a whole batch to ImageDownloaderIntentService, whose downloadPair calls
 * fetchImage.
 */
package com.dallero.widget;

import android.app.Application;

import com.dallero.wallkit.model.services.FileInfo;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.widget.history.UpdateHistory;
import com.dallero.widget.util.ImagesBatch;

import java.io.IOException;

public class WidgetAppDownloader {
  private final WidgetAppCache appCache;
  private final ImageLoader imageLoader;
  private final UpdateHistory history;

  public WidgetAppDownloader(WidgetAppCache appCache, ImageLoader imageLoader, UpdateHistory history) {
    this.appCache = appCache;
    this.imageLoader = imageLoader;
    this.history = history;
  }

  /**
   * The app is saved on every call, but history is recorded only when the size is above zero. For
   * example, a result of 0 bytes still saves the new cache name but adds no history entry.
   */
  private void saveAndRecord(WidgetApp app, FileInfo fileInfo) {
    appCache.saveApp(app);
    if (fileInfo.size > 0) {
      history.recordAppDownload(app.getTitle(), fileInfo.size);
    }
  }

  /**
   * Fails with IOException when appId is not in the app cache. Any non-null cache file name is served
   * as cached. Otherwise icons download as circle images and covers as plain files, then get
   * cached.
   */
  public rx.Observable<FileInfo> fetchImage(String appId, boolean isIcon) {
    // The error message includes the whole app list from getApps. The failure arrives as an error
    // Observable, so callers see it in onError and not as a thrown exception.
    WidgetApp app = appCache.findApp(appId);
    if (app == null) {
      return rx.Observable.error(
        new IOException("No cached app found for package " + appId + " " + appCache.getApps()));
    } else {
      // On a download, doOnNext runs the matching cache consumer before subscribers receive the
      // FileInfo, so the app is already saved with its new name. Cached results skip that step.
      return isIcon ?
        app.getIconCacheFile() != null ?
          rx.Observable.just(FileInfo.loadedFromCache(app.getIconCacheFile())) :
          imageLoader.downloadCircleFile(app.iconUrl).doOnNext(IconCacheConsumer.create(this, app)) :
        app.getCoverCacheFile() != null ?
          rx.Observable.just(FileInfo.loadedFromCache(app.getCoverCacheFile())) :
          imageLoader.downloadFile(app.coverUrl).doOnNext(CoverCacheConsumer.create(this, app));
    }
  }

  final void cacheIcon(WidgetApp app, FileInfo fileInfo) {
    // The cache name is set before saving, so the saved app carries it.
    app.setIconCacheFile(fileInfo.cacheFileName);
    saveAndRecord(app, fileInfo);
  }

  final void cacheCover(WidgetApp app, FileInfo fileInfo) {
    app.setCoverCacheFile(fileInfo.cacheFileName);
    saveAndRecord(app, fileInfo);
  }

  public void startDownload(Application app, ImagesBatch batch) {
    ImageDownloaderIntentService.start(app, batch);
  }
}
