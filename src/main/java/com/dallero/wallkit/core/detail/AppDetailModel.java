/*
 * Holds the Parcelable state of one app detail screen. Observable fields cover the bound app, the
 * loading flag, the short-description flag and the cover and blurred bitmaps. Plain fields cover
 * the push-tracked, has-app and dismissed flags and the last shown time. bindApp fills the model
 * from an App; isBusy and isStale then tell a caller whether content is already present or needs a
 * refresh. writeToParcel hands every field to AppDetailModelParcelizer.
 */
package com.dallero.wallkit.core.detail;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.DateUtils;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;

public class AppDetailModel implements Parcelable {
    ObservableParcelable<BookmarkableApp> bookmarkableApp = new ObservableParcelable<>();
    ObservableBoolean loading = new ObservableBoolean();
    ObservableBoolean shortDescription = new ObservableBoolean();
    /**
     * Kept across parcelling, so a restored screen does not track the same push open twice.
     */
    boolean pushTracked;
    /**
     * Within this class, only bindApp sets this, to true, and nothing here clears it.
     */
    boolean hasApp;
    ObservableParcelable<Bitmap> coverBitmap = new ObservableParcelable<>();
    ObservableParcelable<Bitmap> blurredBitmap = new ObservableParcelable<>();
    boolean dismissed;
    long lastShownTime;

    public ObservableParcelable<BookmarkableApp> getBookmarkableApp() {
        return bookmarkableApp;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    /**
     * The flag a failed load sets and a bound app clears.
     */
    public ObservableBoolean getError() {
        return loading;
    }

    /**
     * True once an app has been bound or while the loading flag is set.
     */
    public boolean isBusy() {
        return hasApp || getLoading().get();
    }

    /**
     * Does nothing when no app is bound yet, so callers must bind first for the listener to be
     * attached.
     */
    public void addStarredListener(final android.databinding.Observable.OnPropertyChangedCallback listener) {
        BookmarkableApp app = getBookmarkableApp().get();
        if (app != null) {
            app.addOnStarredListener(listener);
        }
    }

    public boolean isPushTracked() {
        return pushTracked;
    }

    public void setPushTracked(boolean pushTracked) {
        this.pushTracked = pushTracked;
    }

    public ObservableParcelable<Bitmap> getCoverBitmap() {
        return coverBitmap;
    }

    public ObservableParcelable<Bitmap> getBlurredBitmap() {
        return blurredBitmap;
    }

    /**
     * The description counts as short below 400 characters. For example, 399 characters sets the
     * flag to true and 400 sets it to false; expandDescription can later force it to true.
     */
    public void bindApp(App app) {
        getBookmarkableApp().set(new BookmarkableApp(app));
        getLoading().set(false);
        hasApp = true;
        shortDescription.set(app.getText().length() < 400);
    }

    public ObservableBoolean getShortDescription() {
        return shortDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The field order lives in the parcelizer and must match what readFields expects.
        AppDetailModelParcelizer.writeFields(this, dest, flags);
    }

    public static final Parcelable.Creator<AppDetailModel> CREATOR = new AppDetailModelCreator();

    public void recordShownTime() {
        lastShownTime = System.currentTimeMillis();
    }

    // Stale once more than an hour has passed since it was last shown
    public boolean isStale() {
        // A value of zero means the model was never shown, so it is not stale. For example, shown
        // at t and checked at t plus 3,600,001 ms gives true, while exactly one hour later gives
        // false.
        return lastShownTime > 0 && (System.currentTimeMillis() - lastShownTime) > DateUtils.HOUR_IN_MILLIS;
    }
}
