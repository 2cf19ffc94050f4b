package it.ixdevex.selectedbytim.push.app;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.services.TimeOfTheDay;

/**
 * The Tim Argument containted in feedback push
 */
public class TimPushArgument {


    /** app information */
    private App app;

    /**
     * Custom url destination.
     */
    @SerializedName("custom_url")
    private String customDestinationUrl;

    /** true to show push detail in app */
    @SerializedName("show_push_detail")
    private Boolean showPushDetail;

    /** true to show app icon */
    @SerializedName("show_app_icon")
    private Boolean showIcon;

    /**
     * Unlike the detail and icon flags, this one defaults to false when the key is absent.
     */
    @SerializedName("show_in_store")
    private Boolean showInStore;

    public String getCustomDestinationUrl() {
        return customDestinationUrl;
    }

    /**
     * Null and empty string both count as no custom url.
     */
    public boolean hasCustomDestinationUrl() {
        return !TextUtils.isEmpty(getCustomDestinationUrl());
    }

    /** Returns true to show push detail in app. */
    public Boolean showPushDetail() {
        return showPushDetail == null ? Boolean.TRUE : showPushDetail;
    }

    /** Returns true to show icon with push */
    public Boolean showAppIcon() {
        return showIcon == null ? Boolean.TRUE : showIcon;
    }

    public boolean showInStore() {
        return showInStore == null ? false : showInStore;
    }

    public void setShowInStore(boolean showInStore) {
        this.showInStore = showInStore;
    }

    public App getApp() {
        return app;
    }

    /**
     * The time is taken at each call, not read from the payload, so two calls can return different
     * values.
     */
    public TimeOfTheDay getTime() {
        return new TimeOfTheDay(System.currentTimeMillis());
    }
}
