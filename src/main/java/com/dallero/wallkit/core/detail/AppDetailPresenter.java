package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;
import android.os.Parcelable;

import com.dallero.recyclerbinding.LoadableModel;
import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.ObservableBindings;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TimeOfTheDay;
import com.dallero.wallkit.model.services.TrackingHelper;

public class AppDetailPresenter extends it.a.a.a.g implements LoadableModel, AppDetailView, AppDetailNavigator {
    public ObservableBoolean visible = new ObservableBoolean();
    private final ImageLoader imageLoader;
    private final BookmarkManager bookmarkManager;
    private final TrackingHelper trackingHelper;
    private final Clock clock;
    private final PushCoordinator pushScheduler;
    private final Navigator navigator;
    private final AppSettings strings;

    public AppDetailPresenter(final it.a.a.a.h router,
                              final BookmarkManager bookmarkManager,
                              final TrackingHelper trackingHelper,
                              final Clock clock,
                              final PushCoordinator pushScheduler,
                              final Navigator navigator,
                              final ImageLoader imageLoader,
                              final AppSettings strings) {
        super(router);
        this.bookmarkManager = bookmarkManager;
        this.trackingHelper = trackingHelper;
        this.clock = clock;
        this.pushScheduler = pushScheduler;
        this.navigator = navigator;
        this.imageLoader = imageLoader;
        this.strings = strings;
    }

    @Override
    protected Parcelable p() {
        return createModel();
    }

    protected AppDetailModel createModel() {
        return new AppDetailModel();
    }

    @Override
    public void i() {
        super.i();
        // Reloads when neither visible nor busy, and always once the model is stale (over an hour
        // since last shown).
        if ((!visible.get() && !((AppDetailModel) e_3).isBusy()) || ((AppDetailModel) e_3).isStale()) {
            // A push open is tracked once per model, and pushTracked is parceled with the rest of
            // the state.
            if (((AppDetailArgument) f).getSource() == AppDetailSource.PUSH && !((AppDetailModel) e_3).isPushTracked()) {
                TimeOfTheDay appTime = ((AppDetailArgument) f).getTimeOfTheDay();
                // PUSH arguments must carry a non-null TimeOfTheDay.
                trackingHelper.trackEvent("push", "open", appTime.toString(), appTime.delayInMinutes(clock.hourAndMinutesNow()));
                ((AppDetailModel) e_3).setPushTracked(true);
            }
            trackingHelper.trackView(((AppDetailArgument) f).getSource().getTrackingName());
            reload();
        }
    }

    private void observeStarred() {
        // Has no effect before an app is bound, because addStarredListener skips a null app.
        android.databinding.k listener = ObservableBindings.bindBoolean(BookmarkedConsumer.create(this));
        ((AppDetailModel) e_3).addStarredListener(listener);
    }

    void setBookmarked(Boolean bookmarked) {
        App app = ((AppDetailModel) e_3).getBookmarkableApp().get().getApp();
        // Saved for both true and false, but only starring is tracked. A null flag throws on the
        // unboxing below.
        bookmarkManager.saveAppInBookmark(app, bookmarked);
        if (bookmarked) {
            trackingHelper.trackEvent("Bookmark", ((AppDetailArgument) f).getSource().getTrackingName());
            trackingHelper.trackEvent("Bookmark App", app.getAppId());
        }
    }

    @Override
    public ObservableBoolean getVisible() {
        return visible;
    }

    @Override
    public ObservableBoolean getLoading() {
        return ((AppDetailModel) e_3).getLoading();
    }

    @Override
    public void reload() {
        e.c_2 pairChain;
        e.c.f_2 pairMapper;
        boolean loadFromState;
        // DETAIL sources take the starred flag from the argument and leave visible alone unless
        // the layout has images.
        if (((AppDetailArgument) f).getSource() == AppDetailSource.DETAIL) {
            pairMapper = BookmarkFlagFunction.create(this);
            loadFromState = false;
            pairChain = e.c_2.b(((AppDetailArgument) f).getApp());
        } else {
            pairMapper = AppDetailFunction.create(this);
            if (((AppDetailArgument) f).getApp() != null) {
                loadFromState = true;
                pairChain = e.c_2.b(((AppDetailArgument) f).getApp());
            } else {
                loadFromState = true;
                pairChain = pushScheduler.getDefaultPushCandidates()
                        .b(AppDetailRefreshConsumer.create(this))
                        .b(AppDetailLoadConsumer.create(this));
            }
        }
        // Image layouts chain image loading into the stream and always feed visible, even for
        // DETAIL sources.
        if (((AppDetailArgument) f).getLayout().hasImages()) {
            pairChain = pairChain.c(AppDetailLoadFunction.create(this));
            loadFromState = true;
        }
        // loadFromState decides only whether visible is fed by the stream; otherwise the e.c_2.a()
        // consumer is passed.
        e.c.b_2 onVisible = e.c.c_2.a();
        if (loadFromState) {
            onVisible = ObservableBooleanConsumer.create(visible);
        }
        // Errors from this chain end in onLoadError through ErrorConsumer.
        a(
            onVisible,
            pairChain.c(NestedAppDetailFunction.create(pairMapper)),
            AppDetailSetConsumer.create(this),
            ErrorConsumer.create(this));
    }

    /**
     * The flag comes from AppDetailArgument.isStarred(), not from the bookmark store used by
     * checkBookmarked.
     */
    final e.c_2 checkPushFlag(App app) {
        return e.c_2.b(Boolean.valueOf(((AppDetailArgument) f).isStarred()));
    }

    final e.c_2 checkBookmarked(App app) {
        return bookmarkManager.isAppInBookmark(app.getAppId());
    }

    final void schedulePush(App app) {
        pushScheduler.recordPush(app.getAppId());
    }

    void markShown(App app) {
        ((AppDetailModel) e_3).recordShownTime();
    }

    /**
     * The cover reaches showCoverBitmap through CoverBitmapConsumer, and the combined result is
     * the app itself.
     */
    e.c_2 loadAppImages(App app) {
        return e.c_2.a(imageLoader.loadBitmap(app.getIconImageUrl()),
                imageLoader.loadBitmap(app.getCoverImage()).b(CoverBitmapConsumer.create(this)),
                AppImagesCombiner.create(app));
    }

    void showCoverBitmap(Bitmap cover) {
        ((AppDetailModel) e_3).getCoverBitmap().set(cover);
        ((AppDetailModel) e_3).getBlurredBitmap().set(imageLoader.blur(cover, 23));
    }

    /**
     * Order matters: the stored starred value is applied before observeStarred adds the listener,
     * so only later changes reach setBookmarked.
     */
    void onAppLoaded(android.support.v4.h.n appAndStarred) {
        ((AppDetailModel) e_3).bindApp((App) appAndStarred.a);
        ((AppDetailModel) e_3).getBookmarkableApp().get().getStarred().set(((Boolean) appAndStarred.b).booleanValue());
        observeStarred();
        trackingHelper.trackEvent(((AppDetailArgument) f).getSource().getTrackingName() + " App",
                ((AppDetailModel) e_3).getBookmarkableApp().get().getAppId());
    }

    void onLoadError(Throwable throwable) {
        ((AppDetailModel) e_3).getLoading().set(true);
    }

    static App combineApp(App app, Bitmap icon, Bitmap cover) {
        return app;
    }

    static android.support.v4.h.n pairAppWithFlag(App app, Boolean checked) {
        return android.support.v4.h.n.a(app, checked);
    }

    /**
     * The mapper must return an e.c_2, and BookmarkPairFunction pairs its values with this same
     * app.
     */
    static e.c_2 applyBookmarkFlag(e.c.f_2 appWithFlagMapper, App app) {
        return ((e.c_2) appWithFlagMapper.a(app)).e(BookmarkPairFunction.create(app));
    }

    /**
     * The three openLayout methods differ only in DetailLayout. Each needs a bound app and stamps
     * the current time.
     */
    public void openLayout1() {
        navigator.openAppDetail(g_3, AppDetailArgument.create(((AppDetailModel) e_3).getBookmarkableApp().get().getApp(), clock.hourAndMinutesNow(), DetailLayout.LAYOUT_1), null);
    }

    public void openLayout2() {
        navigator.openAppDetail(g_3, AppDetailArgument.create(((AppDetailModel) e_3).getBookmarkableApp().get().getApp(), clock.hourAndMinutesNow(), DetailLayout.LAYOUT_2), null);
    }

    public void openLayout3() {
        navigator.openAppDetail(g_3, AppDetailArgument.create(((AppDetailModel) e_3).getBookmarkableApp().get().getApp(), clock.hourAndMinutesNow(), DetailLayout.LAYOUT_3), null);
    }

    @Override
    public void refresh() {
        trackingHelper.trackEvent("push", "close", ((AppDetailArgument) f).getLayout().name());
        navigator.openMain(h_3);
    }

    @Override
    public void close() {
        // Needs a bound app: before bindApp the bookmarkable app is null and this throws.
        App app = ((AppDetailModel) e_3).getBookmarkableApp().get().getApp();
        navigator.openAd(h_3, ((AppDetailArgument) f).getSource().getTrackingName(), ((AppDetailArgument) f).getLayout().name(), app.getAppId(), app.getClickDestinationUrl(), app.getData(), app.getSlotType());
    }

    public String getTitle() {
        // The default title is used only when the argument title is null.
        return ((AppDetailArgument) f).getTitle() != null ? ((AppDetailArgument) f).getTitle() : strings.getDefaultTitle();
    }

    public void expandDescription() {
        ((AppDetailModel) e_3).getShortDescription().set(true);
    }

    public String getPushId() {
        // Only push-sourced details carry a push id; every other source gets null.
        return (((AppDetailArgument) f).getSource() == AppDetailSource.PUSH) ? strings.getPushId() : null;
    }

    public void openFirstScreenshot() {
        openScreenshots(0);
    }

    public void openScreenshots(int screenshotIndex) {
        navigator.openScreenshots(g_3, new ScreenshotsArg(((AppDetailModel) e_3).getBookmarkableApp().get().getApp(), screenshotIndex, ((AppDetailArgument) f).getTitle()));
    }
}
