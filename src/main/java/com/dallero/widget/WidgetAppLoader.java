/*
 * Fetches apps from an AppLoader and turns each one into a WidgetApp by loading its icon and cover
 * images, then gathers the results into a single list. recordUpdate stores a list in the update
 * history together with whether the network monitor is enabled. logError writes a failure to the
 * Android log and to the history. The static helpers create WidgetApp instances and return empty
 * FileInfo fallbacks for the Rx chain.
 */
package com.dallero.widget;

import android.util.Log;

import com.dallero.wallkit.core.Toggleable;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.FileInfo;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.widget.history.UpdateHistory;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class WidgetAppLoader {
    private final AppLoader adLoader;
    private final ImageLoader imageLoader;
    private final UpdateHistory history;
    private final Toggleable networkMonitor;

    public WidgetAppLoader(AppLoader adLoader, ImageLoader imageLoader, UpdateHistory history,
                           Toggleable networkMonitor) {
        this.adLoader = adLoader;
        this.imageLoader = imageLoader;
        this.history = history;
        this.networkMonitor = networkMonitor;
    }

    /**
     * The fetch is tried up to three times in all, since retry(2) resubscribes twice after the
     * first failure. The result is then delayed 300 ms and flattened so each app is mapped in
     * turn. concatMap keeps the output in source order, and toList emits one list once every app
     * has finished.
     */
    public rx.Observable<List<WidgetApp>> loadWidgetApps() {
        return adLoader.loadApps("22")
                .retry(2L)
                .delay(300L, TimeUnit.MILLISECONDS)
                .flatMapIterable(ListUnwrapFunction.getInstance())
                .concatMap(AppPresenterMapper.create(this))
                .toList()
                .doOnNext(WidgetListConsumer.create(this))
                .doOnError(PresenterErrorConsumer.create(this));
    }

    static Iterable toIterable(List list) {
        return list;
    }

    /**
     * zip emits a WidgetApp only after both the icon and the cover have emitted. Both images are
     * loaded with forceDownload set to true, so the cache-only branch of loadImage is never taken
     * here.
     */
    rx.Observable buildWidgetApp(App app) {
        rx.functions.Func1<String, rx.Observable<FileInfo>> downloadIconFunction = CircleDownloadFunction.create(imageLoader);
        rx.functions.Func1<String, rx.Observable<FileInfo>> cacheIconFunction = CircleCacheLoadFunction.create(imageLoader);
        rx.Observable<FileInfo> loadIcon = loadImage(downloadIconFunction, cacheIconFunction, app.getIconImageUrl(), true);

        rx.functions.Func1<String, rx.Observable<FileInfo>> downloadCoverFunction = FileDownloadFunction.create(imageLoader);
        rx.functions.Func1<String, rx.Observable<FileInfo>> cacheCoverFunction = CachedFileFunction.of(imageLoader);
        rx.Observable<FileInfo> loadCover = loadImage(downloadCoverFunction, cacheCoverFunction, app.getCoverImage(), true);

        return rx.Observable.zip(loadIcon, loadCover, WidgetAppCombiner.create(app));
    }

    static WidgetApp newWidgetApp(App app, FileInfo iconFile, FileInfo coverFile) {
        return new WidgetApp(app, iconFile, coverFile);
    }

    /**
     * The monitor state is read at call time, not when the load started.
     */
    final void recordUpdate(List ads) {
        boolean isWifi = networkMonitor.isEnabled();
        history.recordUpdate(ads, isWifi);
    }

    void logError(Throwable error) {
        Log.d("WidgetAppLoader", "Error loading apps : " + error.getLocalizedMessage());
        history.recordError(error.getClass().getSimpleName() + ": " + error.getMessage());
    }

    /**
     * With forceDownload true the monitor is not consulted. A download runs on a new thread and is
     * retried once. A remaining failure is replaced by a value built from the URL rather than
     * ending in an error, so one failed image does not fail the zip.
     */
    private rx.Observable<FileInfo> loadImage(rx.functions.Func1<String, rx.Observable<FileInfo>> download,
                                      rx.functions.Func1<String, rx.Observable<FileInfo>> cache, String url, boolean forceDownload) {
        // download when forced or when the monitor is enabled, otherwise read from the cache only
        if (forceDownload || networkMonitor.isEnabled()) {
            return download.call(url).subscribeOn(rx.schedulers.Schedulers.newThread()).retry(1L).onErrorReturn(UrlErrorRecovery.create(url));
        } else {
            return cache.call(url).onErrorReturn(UrlErrorFallback.create(url));
        }
    }

    /**
     * Both fallbacks ignore the error and return an empty FileInfo for the URL.
     */
    static FileInfo emptyIconFile(String url, Throwable error) {
        return FileInfo.empty(url);
    }

    static FileInfo emptyCoverFile(String url, Throwable error) {
        return FileInfo.empty(url);
    }
}
