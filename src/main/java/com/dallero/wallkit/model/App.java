/*
 * Wraps a NativeAdData record as a parcelable app entry, passing most getters straight through. It
 * derives display values: body text that prefers promo text, a cover image that falls back to the
 * first screenshot, and a subtitle built from the featured description. isSponsored and
 * compareSponsored let lists order promoted slots. Parcelling stores only the wrapped record,
 * through AppParcelablePlease and AppCreator.
 */
package com.dallero.wallkit.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.dallero.nativeads.NativeAdData;
import com.dallero.nativeads.NativeScreenShot;

public class App implements Parcelable {
    /**
     * Package-private so AppParcelablePlease can restore it. It is null after the no-arg
     * constructor until then, and every getter reads through it.
     */
    NativeAdData data;

    public App() {
    }

    public App(NativeAdData data) {
        this.data = data;
    }

    public String getAppId() {
        return data.getAppId();
    }

    public String getTitle() {
        return data.getTitle();
    }

    public String getText() {
        return data.getText();
    }

    public String getIconImageUrl() {
        return data.getIconImageUrl();
    }

    public String getPromoText() {
        return data.getPromoText();
    }

    public String getTextContent() {
        // TextUtils.isEmpty treats null and an empty string alike, so either one falls back to
        // getText().
        return TextUtils.isEmpty(getPromoText()) ? getText() : getPromoText();
    }

    public Float getRating() {
        return data.getRating();
    }

    public String getCoverImage() {
        // Falls back to the first screenshot when no main image is set.

        String mainImage = data.getMainImageUrl();
        if (mainImage != null && mainImage.length() > 0) {
            return mainImage;
        } else {
            NativeScreenShot[] screenshots = data.getScreenshots();
            if (screenshots != null && screenshots.length > 0) {
                return screenshots[0].getUrl();
            }
        }
        return null;
    }

    public String getCategory() {
        return data.getCategory();
    }

    public NativeScreenShot[] getScreenshots() {
        return data.getScreenshots();
    }

    public String getImpressionTracker() {
        return data.getImpressionTracker();
    }

    public String getClickDestinationUrl() {
        return data.getClickDestinationUrl();
    }

    public Long getDownloads() {
        return data.getDownloads();
    }

    public String getSubtitle() {
        String text = data.getFeaturedDescription();

        final boolean textNotEmpty = (text != null && !text.isEmpty());

        if (textNotEmpty) {
            // The text is trimmed, then one outer pair of double quotes and then one outer pair of
            // single quotes is stripped, so a description of '"Hi"' with surrounding spaces
            // becomes Hi.
            return removeQuotes(text);
        } else {
            // An empty or missing featured description falls back to the plain text, which is
            // returned untrimmed.
            return data.getText();
        }
    }

    private String removeQuotes(String text) {
        text = text.trim();
        text = removeQuotes(text, "\"");
        text = removeQuotes(text, "'");
        return text;
    }

    private String removeQuotes(String text, String quote) {
        if (text.startsWith(quote) && text.endsWith(quote)) {
            return text.substring(1, text.length() - 1);
        } else {
            return text;
        }
    }

    public boolean isFeaturedDescriptionAvailable() {
        String text = data.getFeaturedDescription();
        return text != null && !text.isEmpty();
    }

    public NativeAdData getData() {
        return data;
    }

    public boolean isSponsored() {
        // Only the exact slot type "promoted" counts; null or any other value means not sponsored.
        return "promoted".equals(data.getSlotType());
    }

    public String getSlotType() {
        return data.getSlotType();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<App> CREATOR = new AppCreator();

    /**
     * Ascending order puts non-sponsored entries first: sponsored against non-sponsored gives 1,
     * the reverse gives -1, and equal status gives 0.
     */
    public int compareSponsored(App other) {
        if (isSponsored() == other.isSponsored()) {
            return 0;
        } else if (this.isSponsored()) {
            return 1;
        } else {
            return -1;
        }
    }

    @Override
    public String toString() {
        return data.getAppId() + " " + isSponsored();
    }
}
