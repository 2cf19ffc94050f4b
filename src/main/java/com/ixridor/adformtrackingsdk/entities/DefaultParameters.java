/*
 * Gathers values that describe the app and device for tracking requests. initialize fills the
 * fields in one pass from the Context, SdkUtils and the static Tracker settings. The getters and
 * toParameterList then read those fields back. getReferrer does not use a field; it reads
 * SettingsStore on each call. Nothing is set until initialize runs with a non-null Context, so
 * before that the field getters return null, false or 0.
 */
package com.ixridor.adformtrackingsdk.entities;

import android.content.Context;

import com.ixridor.adformtrackingsdk.Tracker;
import com.ixridor.adformtrackingsdk.state.SettingsStore;
import com.ixridor.adformtrackingsdk.support.SdkUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class DefaultParameters {
    protected String advertisingId;
    protected boolean advertisingIdEnabled;
    protected String sdk;
    protected String applicationPackageName;
    protected boolean applicationTrackingEnabled;
    protected String[] urlSchemes;
    protected String bundleVersion;
    protected int bundleShortVersion;
    protected String attributionId;
    protected long created;
    protected String ui;

    protected Integer adTrackingLimit = null;
    protected String deviceCookie = null;

    /**
     * Each call overwrites the fields it sets with fresh values, created included. attributionId
     * is written only when identifyInstalls is true, so a later call with false keeps the earlier
     * value.
     */
    public void initialize(Context context, String advertisingId, boolean identifyInstalls) {
        if (context == null) {
            return;
        }

        sdk = "android-1.2.0";
        applicationTrackingEnabled = true;

        if (identifyInstalls) {
            attributionId = SdkUtils.getFacebookAttributionId(context);
        }

        // Milliseconds since the epoch, taken when this line runs.
        created = new Date().getTime();

        ui = SdkUtils.getContextName(context);
        this.advertisingId = advertisingId;
        // The flag depends only on nullness, so an empty advertising id still counts as enabled.
        advertisingIdEnabled = (advertisingId != null);
        applicationPackageName = SdkUtils.getPackageName(context);
        bundleVersion = SdkUtils.getAppVersionName(context);
        bundleShortVersion = SdkUtils.getAppVersionCode(context);

        // When SdkUtils finds a consent platform, the consent values come from it; otherwise they
        // come from the static Tracker settings.
        if (SdkUtils.isCmpPresent(context)) {
            adTrackingLimit = SdkUtils.getSubjectToGdpr(context);
            deviceCookie = SdkUtils.getConsentString(context);
        } else {
            // With no configured value, adTrackingLimit keeps its previous value, which is null on
            // the first call. true maps to 1 and false to 0.
            if (Tracker.getConfigured() != null) {
                adTrackingLimit = Tracker.getConfigured() ? 1 : 0;
            }

            deviceCookie = Tracker.getConsentString();
        }
    }

    /**
     * Reads the stored referrer on each call instead of caching it. If SettingsStore throws
     * IllegalArgumentException, the trace is printed and null is returned.
     */
    public String getReferrer() {
        String res = null;
        try {
            res = SettingsStore.getInstance().getReferrer();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Builds a four-entry list in fixed order: the literal marker, the package name, the version
     * code as decimal text, then the version name. For example, version code 12 with name 1.4
     * gives a1, the package name, 12, 1.4. Before initialize, both names are null and the code is
     * 0.
     */
    public ArrayList<String> toParameterList() {
        ArrayList<String> resultList = new ArrayList<String>();
        resultList.add("a1");
        resultList.add(applicationPackageName);
        resultList.add(String.valueOf(bundleShortVersion));
        resultList.add(bundleVersion);
        return resultList;
    }

    @Override
    public String toString() {
        // advertisingId, adTrackingLimit and deviceCookie are left out of this text.
        return "DefaultParameters{" +
               ", advertisingIdEnabled=" + advertisingIdEnabled +
               ", sdk='" + sdk + '\'' +
               ", applicationPackageName='" + applicationPackageName + '\'' +
               ", applicationTrackingEnabled=" + applicationTrackingEnabled +
               ", urlSchemes=" + Arrays.toString(urlSchemes) +
               ", bundleVersion='" + bundleVersion + '\'' +
               ", bundleShortVersion='" + bundleShortVersion + '\'' +
               ", attributionId='" + attributionId + '\'' +
               ", created=" + created +
               ", ui='" + ui + '\'' +
               '}';
    }

    public String getAdvertisingId() {
        return advertisingId;
    }

    public boolean isAdvertisingIdEnabled() {
        return advertisingIdEnabled;
    }

    public String getSdk() {
        return sdk;
    }

    public String getApplicationPackageName() {
        return applicationPackageName;
    }

    public String getBundleVersion() {
        return bundleVersion;
    }

    public int getBundleShortVersion() {
        return bundleShortVersion;
    }

    public String getAttributionId() {
        return attributionId;
    }

    public Integer getAdTrackingLimit() {
        return adTrackingLimit;
    }

    public String getDeviceCookie() {
        return deviceCookie;
    }
}
