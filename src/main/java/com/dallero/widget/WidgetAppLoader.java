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

    public e.c_2<List<WidgetApp>> loadWidgetApps() {
        return adLoader.loadApps("22")
                .a(2L)
                .b(300L, TimeUnit.MILLISECONDS)
                .d(ListUnwrapFunction.getInstance())
                .a(AppPresenterMapper.create(this))
                .i()
                .b(WidgetListConsumer.create(this))
                .a(PresenterErrorConsumer.create(this));
    }

    /**
     * The same list is returned as a raw Iterable, not a copy.
     */
    static Iterable toIterable(List list) {
        return list;
    }

    /**
     * Loads the icon and the cover separately, then combines them with the app into one WidgetApp.
     */
    private e.c_2 buildWidgetApp(App app) {
        e.c.f_2<String, e.c_2<FileInfo>> downloadIconFunction = CircleDownloadFunction.create(imageLoader);
        e.c.f_2<String, e.c_2<FileInfo>> cacheIconFunction = CircleCacheLoadFunction.create(imageLoader);
        e.c_2<FileInfo> loadIcon = loadImage(downloadIconFunction, cacheIconFunction, app.getIconImageUrl(), true);

        e.c.f_2<String, e.c_2<FileInfo>> downloadCoverFunction = FileDownloadFunction.create(imageLoader);
        e.c.f_2<String, e.c_2<FileInfo>> cacheCoverFunction = CachedFileFunction.of(imageLoader);
        e.c_2<FileInfo> loadCover = loadImage(downloadCoverFunction, cacheCoverFunction, app.getCoverImage(), true);

        return e.c_2.a(loadIcon, loadCover, WidgetAppCombiner.create(app));
    }

    static WidgetApp newWidgetApp(App app, FileInfo iconFile, FileInfo coverFile) {
        return new WidgetApp(app, iconFile, coverFile);
    }

    /**
     * Records whether the network monitor is enabled at the moment of saving, not when the load
     * began.
     */
    final void saveToCache(List ads) {
        boolean isWifi = networkMonitor.isEnabled();
        history.recordUpdate(ads, isWifi);
    }

    /**
     * The history entry reads like "IOException: timeout". A null message is appended as "null".
     */
    private void logError(Throwable error) {
        Log.d("WidgetAppLoader", "Error loading apps : " + error.getLocalizedMessage());
        history.recordError(error.getClass().getSimpleName() + ": " + error.getMessage());
    }

    private e.c_2<FileInfo> loadImage(e.c.f_2<String, e.c_2<FileInfo>> download,
                                      e.c.f_2<String, e.c_2<FileInfo>> cache, String url, boolean shouldIcon) {
        // download when forced or when the monitor is enabled, otherwise read from the cache only
        if (shouldIcon || networkMonitor.isEnabled()) {
            return download.a(url).b(e.h.i.b()).a(1L).g(UrlErrorRecovery.create(url));
        } else {
            return cache.a(url).g(UrlErrorFallback.create(url));
        }
    }

    /**
     * The error is not inspected. A failed image becomes an empty FileInfo for the same url
     * instead of an error.
     */
    static FileInfo emptyIconFile(String object, Throwable error) {
        return FileInfo.empty(object);
    }

    static FileInfo emptyCoverFile(String object, Throwable error) {
        return FileInfo.empty(object);
    }
}
