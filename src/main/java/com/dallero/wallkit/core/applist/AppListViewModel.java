/*
 * Loads an app list, either bookmarks or one category, keeps each app's starred flag in sync with
 * stored bookmarks, and writes user star toggles back to the bookmark manager. loadData builds the
 * Rx chain; refreshItems re-reads bookmark state for apps already shown. Listeners are removed
 * before stored flags are applied and added back afterwards, so restoring flags does not re-save
 * bookmarks. The model holds the items and the last load time that shouldReload checks.
 */
package com.dallero.wallkit.core.applist;

import android.databinding.ObservableBoolean;
import android.os.Parcelable;
import android.view.View;

import com.dallero.recyclerbinding.RecyclerViewModel;
import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.ObservableBindings;
import com.dallero.wallkit.core.detail.AppDetailArgument;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.TrackingHelper;

import java.util.List;

public class AppListViewModel extends RecyclerViewModel {

    protected final Navigator navigator;
    private final AppLoader appLoader;
    private final BookmarkManager bookmarkManager;
    private final TrackingHelper trackingHelper;
    private final AppSettings settings;
    private final Clock clock;
    /**
     * Lazily filled from settings on the first getSource call and kept for the life of this view
     * model.
     */
    private String source;

    public AppListViewModel(it.shared.mvvm.rx.HttpClient httpClient, AppLoader appLoader, BookmarkManager bookmarkManager,
                            TrackingHelper trackingHelper, Navigator navigator, AppSettings settings, Clock clock) {
        super(httpClient);
        this.appLoader = appLoader;
        this.bookmarkManager = bookmarkManager;
        this.trackingHelper = trackingHelper;
        this.navigator = navigator;
        this.settings = settings;
        this.clock = clock;
    }

    protected AppListModel createModel() {
        return new AppListModel();
    }

    // Bookmarks are always reloaded; other lists once the configured number of hours has passed.
    @Override
    protected boolean shouldReload() {
        return super.shouldReload() || ((AppListArgument) arg).isBookmarks()
                || clock.isHoursElapsed(((AppListModel) model).getLastLoadTime(), settings.getHours());
    }

    @Override
    protected void onScreenShown() {
        trackingHelper.trackView(((AppListArgument) arg).getScreenName());
    }

    @Override
    protected void refreshItems() {
        super.refreshItems();
        // Listeners come off first so that setting flags from storage below does not call
        // saveBookmark for every app.
        com.annimon.stream.Stream.of(((AppListModel) model).getItems()).forEach(StarredListenerRemover.getInstance());
        // first() takes a single bookmark answer; errors are ignored through the empty action.
        subscribe(checkBookmarks(((AppListModel) model).getItems()).first(), this::onAppsLoaded, rx.functions.Actions.empty());
    }

    final void onAppsLoaded(List<String> starred) {
        markStarredByIds(((AppListModel) model).getItems(), starred);
        // Listeners are added back only after every flag is set, so only later user toggles reach
        // saveBookmark.
        com.annimon.stream.Stream.of(((AppListModel) model).getItems()).forEach(this::registerStarredListener);
    }

    @Override
    protected void loadData(ObservableBoolean loading, int loadCount) {
        // Bookmarks come from the bookmark manager and are all marked starred; any other list
        // loads its category, wraps each App and then looks up its starred state. The result is
        // combined with the refresh signal, so each refresh re-emits the latest list.
        subscribeLoading(loading::set,
                applyLoadTransform(
                        rx.Observable.combineLatest(
                                ((AppListArgument) arg).isBookmarks() ?
                                        bookmarkManager.loadAllApps()
                                                .doOnNext(StarAllConsumer.getInstance()) :
                                        appLoader.loadApps(((AppListArgument) arg).getCategory()).map(ListCollector.getInstance())
                                                .flatMap(this::loadBookmarkStatus),
                                settings.getRefreshSignal(),
                                ListVoidCombiner.getInstance()))
                        .doOnNext(AppListShowConsumer.create(this)),
                AppListUpdateConsumer.create(this),
                this::onLoadError);
    }

    static void markStarred(BookmarkableApp app) {
        app.getStarred().setValue(true);
    }

    /**
     * Every app in the bookmark list is by definition bookmarked, so all are set to starred
     * without asking storage.
     */
    static void markAllStarred(List<BookmarkableApp> all) {
        com.annimon.stream.Stream.of(all).forEach(StarredSetter.getInstance());
    }

    /**
     * Wraps each App in a BookmarkableApp, keeping the input order.
     */
    static List<BookmarkableApp> collectAll(List<App> apps) {
        return com.annimon.stream.Stream.of(apps).map(BookmarkableAppMapper.getInstance()).collect(com.annimon.stream.Collectors.toList());
    }

    private List<BookmarkableApp> markBookmarked(List<BookmarkableApp> apps, List<String> starred) {
        return markStarredByIds(apps, starred);
    }

    final rx.Observable<List<BookmarkableApp>> loadBookmarkStatus(List<BookmarkableApp> apps) {
        // Only the first bookmark answer is used; an empty answer stream makes first() emit an
        // error.
        return checkBookmarks(apps).first().map(starred -> markBookmarked(apps, starred));
    }

    /**
     * Used by ListVoidCombiner as the combineLatest function; the refresh value only triggers a
     * re-emit.
     */
    static List<BookmarkableApp> combineWithVoid(List<BookmarkableApp> apps, Void refreshSignal) {
        return apps;
    }

    final void registerStarredListeners(List<BookmarkableApp> allApps) {
        com.annimon.stream.Stream.of(allApps).forEach(this::registerStarredListener);
    }

    /**
     * Stores the list and the current time, which shouldReload compares against
     * settings.getHours().
     */
    final void onAppsFetched(List<BookmarkableApp> allApps) {
        ((AppListModel) model).setItems(allApps);
        ((AppListModel) model).setLastLoadTime(clock.now());
        // The install "Open" event is tracked only for the screen named "Home".
        if ("Home".equals(((AppListArgument) arg).getScreenName())) {
            trackingHelper.trackInstalEvent("Open");
        }
        recordImpression(allApps);
    }

    private void onLoadError(Throwable error) {
        ((AppListModel) model).setError();
    }

    protected rx.Observable<List<BookmarkableApp>> applyLoadTransform(rx.Observable<List<BookmarkableApp>> result) {
        return result;
    }

    /**
     * Bookmark lists record no impression; other lists record one for their first app only, and an
     * empty list records nothing.
     */
    private void recordImpression(List<BookmarkableApp> allApps) {
        if (!((AppListArgument) arg).isBookmarks()) {
            if (!allApps.isEmpty()) {
                appLoader.recordImpression(context, allApps.get(0).getApp());
            }
        }
    }

    private rx.Observable<List<String>> checkBookmarks(List<BookmarkableApp> allApps) {
        // Ids keep the list order, so the lookup covers exactly the displayed apps.
        List<String> appIds = (List<String>) com.annimon.stream.Stream.of(allApps).map(AppIdFunction.getInstance()).collect(com.annimon.stream.Collectors.toList());
        return bookmarkManager.areAppsInBookmarks(appIds.toArray(new String[appIds.size()]));
    }

    /**
     * Updates the given app objects in place and returns a new list of the same objects.
     */
    private List<BookmarkableApp> markStarredByIds(List<BookmarkableApp> apps, List<String> ids) {
        return com.annimon.stream.Stream.of(apps)
                .map(app -> updateStarred(ids, app))
                .collect(com.annimon.stream.Collectors.toList());
    }

    private static BookmarkableApp updateStarred(List<String> ids, BookmarkableApp app) {
        // For example, ids ["a"] with apps a and b leaves a starred and b unstarred.
        app.getStarred().setValue(ids.contains(app.getAppId()));
        return app;
    }

    private void registerStarredListener(BookmarkableApp app) {
        // Each change of the app's starred value is forwarded to saveBookmark with the new
        // boolean.
        app.addOnStarredListener(ObservableBindings.bindBoolean(starred -> saveBookmark(app, starred)));
    }

    private void saveBookmark(BookmarkableApp app, Boolean starred) {
        // Both starring and unstarring are saved; tracking below runs only when an app is starred.
        bookmarkManager.saveAppInBookmark(app.getApp(), starred);
        if (starred) {
            // Two events are sent: one naming the screen and one naming the app id.
            trackingHelper.trackEvent("Bookmark", ((AppListArgument) arg).getScreenName());
            trackingHelper.trackEvent("Bookmark App", app.getAppId());
        }
    }

    public AppItemPresenter createItemPresenter() {
        return new AppItemPresenter(this);
    }

    @Override
    protected Parcelable newModel() {
        return createModel();
    }

    public String getSource() {
        // Once cached, a later change to the configured source is not picked up.
        if (source == null) {
            source = settings.getSource();
        }
        return source;
    }

    public void openAd(App app) {
        // The screen name is passed as the source and the title is left null.
        navigator.openAd(context, ((AppListArgument) arg).getScreenName(), null, app.getAppId(), app.getClickDestinationUrl(), app.getData(), app.getSlotType());
    }

    public void openAppDetail(View view, BookmarkableApp app) {
        AppDetailArgument argument = AppDetailArgument.create(app.getApp(), app.getStarred().getValue(), getSource(), ((AppListArgument) arg).getDetailOptions());
        // "appCover" must match the transition name the detail screen uses for its shared element.
        navigator.openAppDetailWithCover(activityHolder, argument, ((AppListArgument) arg).getScreenName(), view, "appCover");
    }
}
