/*
 * Pairs an App with an observable starred flag so list items can be bookmarked, forwarding every
 * display getter to the wrapped App. It holds at most one starred callback at a time and keeps it
 * so it can be removed without being passed again. Parcelling writes the App and the flag through
 * BookmarkableAppParcelablePlease, and the callback is not carried over.
 */
package com.dallero.wallkit.model;

import android.databinding.Observable;
import android.os.Parcel;
import android.os.Parcelable;

import com.dallero.nativeads.NativeScreenShot;
import com.dallero.wallkit.core.MyObservableBoolean;

public class BookmarkableApp implements Parcelable {
    /**
     * Not final because readFromParcel swaps in the parceled flag object.
     */
    MyObservableBoolean starred = new MyObservableBoolean();
    private Observable.OnPropertyChangedCallback starredListener;

    // Wraps an App together with a mutable starred property.
    App app;

    /**
     * Package-private for BookmarkableAppCreator; app stays null until readFromParcel fills it, so
     * getters need that to happen first.
     */
    BookmarkableApp() {
    }

    public BookmarkableApp(App app) {
        this.app = app;
    }

    /**
     * Returns the live flag, so callers can both read and set the starred state.
     */
    public MyObservableBoolean getStarred() { return starred; }

    public String getAppId() {
        return app.getAppId();
    }

    public String getTitle() {
        return app.getTitle();
    }

    public String getSubtitle() {
        return app.getSubtitle();
    }

    public String getText() {
        return app.getText();
    }

    public String getIconImageUrl() {
        return app.getIconImageUrl();
    }

    public String getPromoText() {
        return app.getPromoText();
    }

    public Float getRating() {
        return app.getRating();
    }

    public String getCoverImage() {
        return app.getCoverImage();
    }

    public NativeScreenShot[] getScreenshots() {
        return app.getScreenshots();
    }

    public String getImpressionTracker() {
        return app.getImpressionTracker();
    }

    public String getClickDestinationUrl() {
        return app.getClickDestinationUrl();
    }

    public String getCategory() {
        return app.getCategory();
    }

    public boolean isFeaturedDescriptionAvailable() {
        return app.isFeaturedDescriptionAvailable();
    }

    public Long getDownloads() {
        return app.getDownloads();
    }

    public boolean isSponsored() {
        return app.isSponsored();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BookmarkableAppParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<BookmarkableApp> CREATOR = new BookmarkableAppCreator();

    public void addOnStarredListener(Observable.OnPropertyChangedCallback listener) {
        // A second listener is ignored while one is registered; call removeOnStarredListener first
        // to switch to another.
        if (starredListener == null) {
            starredListener = listener;
            starred.addOnPropertyChangedCallback(listener);
        }
    }

    public void removeOnStarredListener() {
        // Does nothing when no listener is held.
        if (starredListener != null) {
            starred.removeOnPropertyChangedCallback(starredListener);
            starredListener = null;
        }
    }

    public App getApp() {
        return app;
    }
}
