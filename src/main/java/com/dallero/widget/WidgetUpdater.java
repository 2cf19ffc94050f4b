/*
 * Runs one update pass for a set of widgets on the calling thread. update resolves the ids, waits
 * a random delay, may show loading views, tracks new widgets and saves the size. It then either
 * loads apps through a blocking Rx chain or reuses the cache. Both routes end in applyToWidgets
 * and then toggle the scheduler receiver: it is disabled after a load that completes or a valid
 * cache, and enabled after an error. The small consumer and function classes route Rx and stream
 * callbacks back into the package-visible methods here.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.widget.scheduler.ReceiverToggle;

import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class WidgetUpdater {

    private final WidgetAppLoader appLoader;
    private final WidgetPrefsStore widgetStore;
    private final WidgetAppCache appRepository;
    private final it.shared.mvvm.rx.HttpClient logger;
    private final ReceiverToggle receiverToggle;
    private final TrackingHelper trackingHelper;
    private final WidgetInterface widgetInterface;

    public WidgetUpdater(WidgetAppLoader appLoader,
            WidgetInterface widgetInterface,
            WidgetPrefsStore widgetStore,
            WidgetAppCache appRepository, it.shared.mvvm.rx.HttpClient logger,
            ReceiverToggle receiverToggle,
            TrackingHelper trackingHelper) {
        this.appLoader = appLoader;
        this.widgetInterface = widgetInterface;
        this.widgetStore = widgetStore;
        this.appRepository = appRepository;
        this.logger = logger;
        this.receiverToggle = receiverToggle;
        this.trackingHelper = trackingHelper;
    }

    public void update(int[] appWidgetIds, int widgetWidth, int widgetHeight, int sleepTill) {

        // A null array means every widget id known to widgetStore. Only explicitly passed ids are
        // later tracked as new.
        int[] widgetIds = resolveWidgetIds(appWidgetIds);

        // Example: a sleepTill of 1000 blocks for 0–999 ms. A value of 0 or less skips the wait.
        sleepRandom(sleepTill);

        boolean isResize = widgetWidth != 0 || widgetHeight != 0;

        // Resizes keep the current pages on screen, and only full updates swap in the loading
        // layout first.
        if (!isResize) {
            com.annimon.stream.IntStream.of(widgetIds).boxed()
                    .forEach(WidgetInterfaceConsumer.create(widgetInterface));
        }

        if (appWidgetIds != null) {
            com.annimon.stream.IntStream.of(appWidgetIds).boxed()
                    .forEach(WidgetUpdaterConsumer.create(this));
            // Only the first id's size is saved. Tracking happens only when saveSize reports that
            // this is a first resize.
            if (widgetWidth > 0 && widgetHeight > 0) {
                boolean firstResize = widgetStore.saveSize(appWidgetIds[0], widgetWidth, widgetHeight);
                if (firstResize) {
                    trackingHelper.trackEvent("Widget", "Resize", widgetWidth + "x"+ widgetHeight);
                }
            }
        }

        // A valid cache skips the network entirely, and the receiver is disabled just as it is
        // after a load that succeeds.
        if (appRepository.isCacheExpired()) {
            loadWidgets(widgetIds, isResize);
        } else {
            applyToWidgets(widgetIds, isResize);
            receiverToggle.disable();
        }
    }

    void trackNewWidget(Integer widgetId) {
        if (widgetStore.addWidget(widgetId)) {
            trackingHelper.trackEvent("Widget", "New widget");
        }
    }

    private void sleepRandom(int sleepTill) {
        if (sleepTill > 0) {
            try {
                Thread.sleep(new Random().nextInt(sleepTill));
            } catch (InterruptedException e) {
                // ignore
            }
        }
    }

    /**
     * onErrorReturn swaps a failed load for the cached list. The timeout sits after it, so a load
     * slower than 10s is not covered by that fallback and reaches WidgetErrorConsumer. toBlocking
     * makes this call wait until the chain finishes.
     */
    private void loadWidgets(int[] appWidgetIds, boolean isResize) {
        rx.Observable<List<WidgetApp>> appsRx =
                appLoader.loadWidgetApps()
                        .onErrorReturn(WidgetUpdaterErrorFunction.create(this))
                        .timeout(10, TimeUnit.SECONDS);

        appsRx.doOnNext(WidgetCacheConsumer.create(appRepository))
                .toBlocking()
                .subscribe(WidgetLoadedConsumer.create(this, appWidgetIds,
                        isResize), WidgetErrorConsumer.create(this, appWidgetIds, isResize));
    }

    /**
     * The cause is not used. The fallback is whatever the cache holds, which may be stale or
     * empty.
     */
    List loadCachedWidgets(Throwable cause) {
        return appRepository.getApps();
    }

    /**
     * The list is not used here, because doOnNext has already written it into appRepository and
     * the pages read it from there.
     */
    void onWidgetsLoaded(int[] appWidgetIds, boolean isResize, List list) {
        applyToWidgets(appWidgetIds, isResize);
        receiverToggle.disable();
    }

    void onLoadError(int[] appWidgetIds, boolean isResize, Throwable throwable) {
        logger.handle(throwable);
        applyToWidgets(appWidgetIds, isResize);
        receiverToggle.enable();
    }

    void refreshWidget(boolean isResize, Integer appWidgetId) {
        notifyWidget(appWidgetId, isResize);
    }

    private void applyToWidgets(int[] appWidgetIds, boolean isResize) {
        com.annimon.stream.IntStream.of(appWidgetIds).boxed()
                .forEach(WidgetSizeConsumer.create(this, isResize));
    }

    private int[] resolveWidgetIds(int[] appWidgetIds) {
        if (appWidgetIds == null) {
            appWidgetIds = widgetStore.getWidgetIds();
        }
        return appWidgetIds;
    }

    /**
     * Valid cache with resize: notify. Valid cache without resize: full updateWidget. Expired
     * cache with resize: notify. Expired cache without resize: nothing, so the loading view shown
     * earlier stays.
     */
    private void notifyWidget(int appWidgetId, boolean isResize) {
        if (!appRepository.isCacheExpired()) {
            if (isResize) {
                widgetInterface.notifyDataChanged(appWidgetId);
            } else {
                widgetInterface.updateWidget(appWidgetId);
            }
        } else {
            if (isResize) {
                widgetInterface.notifyDataChanged(appWidgetId);
            }
        }
    }
}
