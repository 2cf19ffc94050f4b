/*
 * Drives an app detail screen. resume decides whether to load. reload builds an RxJava chain from
 * the screen argument and passes it to subscribe. Package-private callbacks, reached through small
 * Action1 and Func adapters, write results into the AppDetailModel. The model holds the bound app,
 * its starred flag, the cover and blurred bitmaps, the loading flag and the shown time, while the
 * visible flag lives on this presenter. After a load, a listener on the starred flag forwards user
 * toggles to setBookmarked. The navigation methods read the bound app from the model, so they
 * depend on a completed load.
 */
package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;
import android.graphics.Bitmap;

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

public class AppDetailPresenter extends it.shared.mvvm.rx.RxViewModel<AppDetailArgument, AppDetailModel> implements LoadableModel, AppDetailView, AppDetailNavigator {
    /**
     * The view binds this flag. reload feeds it from the stream when loadFromState is true, and
     * getLoading returns this same object.
     */
    public ObservableBoolean visible = new ObservableBoolean();
    private final ImageLoader imageLoader;
    private final BookmarkManager bookmarkManager;
    private final TrackingHelper trackingHelper;
    private final Clock clock;
    private final PushCoordinator pushScheduler;
    private final Navigator navigator;
    private final AppSettings settings;

    public AppDetailPresenter(final it.shared.mvvm.rx.HttpClient httpClient,
                              final BookmarkManager bookmarkManager,
                              final TrackingHelper trackingHelper,
                              final Clock clock,
                              final PushCoordinator pushScheduler,
                              final Navigator navigator,
                              final ImageLoader imageLoader,
                              final AppSettings settings) {
        super(httpClient);
        this.bookmarkManager = bookmarkManager;
        this.trackingHelper = trackingHelper;
        this.clock = clock;
        this.pushScheduler = pushScheduler;
        this.navigator = navigator;
        this.imageLoader = imageLoader;
        this.settings = settings;
    }

    @Override
    protected AppDetailModel createModel() {
        return new AppDetailModel();
    }

    @Override
    public void resume() {
        super.resume();
        // Loads when the screen is neither visible nor busy, or when it is stale. For example, a
        // model that is not visible, has hasApp set and was shown 30 minutes ago does not reload;
        // the same model shown 61 minutes ago does.
        if ((!visible.get() && !model.isBusy()) || model.isStale()) {
            // Because pushTracked is set right away and kept through parcelling, the push open
            // event goes out at most once per model. The last value is delayInMinutes of the
            // argument's time of day against the current hour and minutes.
            if (argument.getSource() == AppDetailSource.PUSH && !model.isPushTracked()) {
                TimeOfTheDay appTime = argument.getTimeOfTheDay();
                trackingHelper.trackEvent("push", "open", appTime.toString(), appTime.delayInMinutes(clock.hourAndMinutesNow()));
                model.setPushTracked(true);
            }
            // Unlike the push event, the view is tracked on every resume that passes the check
            // above.
            trackingHelper.trackView(argument.getSource().getTrackingName());
            reload();
        }
    }

    /**
     * The callback from bindBoolean forwards changes of the starred flag to setBookmarked through
     * BookmarkedConsumer. No callback is attached when no app is bound.
     */
    private void observeStarred() {
        android.databinding.Observable.OnPropertyChangedCallback listener = ObservableBindings.bindBoolean(BookmarkedConsumer.create(this));
        model.addStarredListener(listener);
    }

    /**
     * Both true and false are saved. Only true adds two tracking events, one by source and one by
     * app id.
     */
    void setBookmarked(Boolean bookmarked) {
        App app = model.getBookmarkableApp().get().getApp();
        bookmarkManager.saveAppInBookmark(app, bookmarked);
        if (bookmarked) {
            trackingHelper.trackEvent("Bookmark", argument.getSource().getTrackingName());
            trackingHelper.trackEvent("Bookmark App", app.getAppId());
        }
    }

    public ObservableBoolean getVisible() {
        return visible;
    }

    @Override
    public ObservableBoolean getLoading() {
        return visible;
    }

    @Override
    public ObservableBoolean getError() {
        return model.getError();
    }

    @Override
    public void reload() {
        rx.Observable pairChain;
        rx.functions.Func1 pairMapper;
        boolean loadFromState;
        // For the detail source, the app comes from the argument and its starred flag from
        // argument.isStarred through BookmarkFlagFunction.
        if (argument.getSource() == AppDetailSource.DETAIL) {
            pairMapper = BookmarkFlagFunction.create(this);
            loadFromState = false;
            pairChain = rx.Observable.just(argument.getApp());
        } else {
            // Other sources map through AppDetailFunction. Without an app in the argument, the
            // candidates come from pushScheduler and pass through two doOnNext consumers before
            // mapping.
            pairMapper = AppDetailFunction.create(this);
            if (argument.getApp() != null) {
                loadFromState = true;
                pairChain = rx.Observable.just(argument.getApp());
            } else {
                loadFromState = true;
                pairChain = pushScheduler.getDefaultPushCandidates()
                        .doOnNext(AppDetailRefreshConsumer.create(this))
                        .doOnNext(AppDetailLoadConsumer.create(this));
            }
        }
        // With an image layout, each app is first flatMapped through AppDetailLoadFunction, and
        // visible is then fed from the stream whatever the source.
        if (argument.getLayout().hasImages()) {
            pairChain = pairChain.flatMap(AppDetailLoadFunction.create(this));
            loadFromState = true;
        }
        // loadFromState decides only whether visible is fed by the stream; otherwise the Actions.empty()
        // consumer is passed.
        rx.functions.Action1 onVisible = rx.functions.Actions.empty();
        if (loadFromState) {
            onVisible = ObservableBooleanConsumer.create(visible);
        }
        // The arguments are, in order: the consumer for visible; the chain, with each item
        // flatMapped through NestedAppDetailFunction wrapping the chosen mapper;
        // AppDetailSetConsumer; and ErrorConsumer, which routes failures to onLoadError.
        subscribe(
            onVisible,
            pairChain.flatMap(NestedAppDetailFunction.create(pairMapper)),
            AppDetailSetConsumer.create(this),
            ErrorConsumer.create(this));
    }

    /**
     * Ignores the app and emits the argument's starred flag once, without consulting
     * BookmarkManager.
     */
    final rx.Observable checkArgumentStarred(App app) {
        return rx.Observable.just(Boolean.valueOf(argument.isStarred()));
    }

    /**
     * Unlike checkArgumentStarred, this asks BookmarkManager by app id.
     */
    final rx.Observable checkBookmarked(App app) {
        return bookmarkManager.isAppInBookmark(app.getAppId());
    }

    final void recordPush(App app) {
        pushScheduler.recordPush(app.getAppId());
    }

    /**
     * Ignores the app and stamps the model's shown time, which isStale measures from.
     */
    void markShown(App app) {
        model.recordShownTime();
    }

    /**
     * combineLatest emits only after both the icon and the cover have produced a bitmap, and again
     * whenever either emits. Each cover is shown through CoverBitmapConsumer before combining, and
     * AppImagesCombiner yields the app itself.
     */
    rx.Observable loadAppImages(App app) {
        return rx.Observable.combineLatest(imageLoader.loadBitmap(app.getIconImageUrl()),
                imageLoader.loadBitmap(app.getCoverImage()).doOnNext(CoverBitmapConsumer.create(this)),
                AppImagesCombiner.create(app));
    }

    void showCoverBitmap(Bitmap cover) {
        model.getCoverBitmap().set(cover);
        // The cover and its blurred copy, made by imageLoader.blur with 23, are set together so
        // the two stay in step.
        model.getBlurredBitmap().set(imageLoader.blur(cover, 23));
    }

    /**
     * Expects a Pair whose first element is an App and whose second is a Boolean. bindApp also
     * clears loading and marks the model as holding an app.
     */
    void onAppLoaded(android.support.v4.util.Pair appAndStarred) {
        model.bindApp((App) appAndStarred.first);
        model.getBookmarkableApp().get().getStarred().setValue(((Boolean) appAndStarred.second).booleanValue());
        // The listener is attached only after the loaded starred value is written, so that write
        // does not reach setBookmarked and save the bookmark again.
        observeStarred();
        // The event name is the source's tracking name followed by " App", and its value is the
        // app id.
        trackingHelper.trackEvent(argument.getSource().getTrackingName() + " App",
                model.getBookmarkableApp().get().getAppId());
    }

    void onLoadError(Throwable throwable) {
        // Sets the model's loading flag, which the model's getError also returns.
        model.getLoading().set(true);
    }

    /**
     * Returns the app unchanged; the bitmaps matter only in that combineLatest waits for both of
     * them.
     */
    static App combineApp(App app, Bitmap icon, Bitmap cover) {
        return app;
    }

    /**
     * Builds the Pair that onAppLoaded unpacks, with the app first and the flag second.
     */
    static android.support.v4.util.Pair pairAppWithFlag(App app, Boolean checked) {
        return android.support.v4.util.Pair.create(app, checked);
    }

    /**
     * The mapper must return an rx.Observable, and BookmarkPairFunction pairs its values with this same
     * app.
     */
    static rx.Observable applyBookmarkFlag(rx.functions.Func1 appWithFlagMapper, App app) {
        return ((rx.Observable) appWithFlagMapper.call(app)).map(BookmarkPairFunction.create(app));
    }

    /**
     * Opens a new detail screen for the bound app with the current time and layout 1; openLayout2
     * and openLayout3 differ only in the layout. All three read the bound app without a null
     * check, so an app must have been loaded.
     */
    public void openLayout1() {
        navigator.openAppDetail(activityHolder, AppDetailArgument.create(model.getBookmarkableApp().get().getApp(), clock.hourAndMinutesNow(), DetailLayout.LAYOUT_1), null);
    }

    public void openLayout2() {
        navigator.openAppDetail(activityHolder, AppDetailArgument.create(model.getBookmarkableApp().get().getApp(), clock.hourAndMinutesNow(), DetailLayout.LAYOUT_2), null);
    }

    public void openLayout3() {
        navigator.openAppDetail(activityHolder, AppDetailArgument.create(model.getBookmarkableApp().get().getApp(), clock.hourAndMinutesNow(), DetailLayout.LAYOUT_3), null);
    }

    @Override
    public void refresh() {
        // Tracks the close with the layout name before leaving for the main screen.
        trackingHelper.trackEvent("push", "close", argument.getLayout().name());
        navigator.openMain(activity);
    }

    @Override
    public void close() {
        // Needs a bound app. It passes the source's tracking name, the layout name and the app's
        // id, click URL, data and slot type to the ad screen.
        App app = model.getBookmarkableApp().get().getApp();
        navigator.openAd(activity, argument.getSource().getTrackingName(), argument.getLayout().name(), app.getAppId(), app.getClickDestinationUrl(), app.getData(), app.getSlotType());
    }

    public String getItemSource() {
        return settings.getInstallCallToAction();
    }

    public String getTitle() {
        // Falls back to the daily title from settings when the argument carries no title.
        return argument.getTitle() != null ? argument.getTitle() : settings.getDailyTitle();
    }

    public void expandDescription() {
        model.getShortDescription().set(true);
    }

    public String getPushId() {
        // Returns the notification icon setting as a string for push-opened screens, and null for
        // every other source.
        return (argument.getSource() == AppDetailSource.PUSH) ? String.valueOf(settings.getNotificationIcon()) : null;
    }

    public void openFirstScreenshot() {
        openScreenshots(0);
    }

    public void openScreenshots(int screenshotIndex) {
        // Passes the bound app, the chosen index and the argument's title to the screenshots
        // screen.
        navigator.openScreenshots(activityHolder, new ScreenshotsArg(model.getBookmarkableApp().get().getApp(), screenshotIndex, argument.getTitle()));
    }
}
