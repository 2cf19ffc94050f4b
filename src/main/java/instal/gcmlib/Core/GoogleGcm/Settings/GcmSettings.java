/*
 * Stores the GCM token, a sent flag and the token's last update time in preferences supplied by
 * the base class. Token and flag count as expired two hours after the last setToken. Every read of
 * either one first runs the expiry check, which clears both once that window has passed.
 */
package instal.gcmlib.Core.GoogleGcm.Settings;

import android.content.Context;

import instal.gcmlib.Settings.GcmSettingsAbstract;

public class GcmSettings extends GcmSettingsAbstract {

    public static final String EVENT_TOKEN_CHANGED = "EVENT_TOKEN_CHANGED";
    private static final String KEY_TOKEN_UPDATE = "TOKEN_UPDATE";
    private static final String KEY_TOKEN_SENT = "TOKEN_SENT";
    private static final String KEY_TOKEN = "TOKEN_VAL";
    private static final long TOKEN_CACHE_TIME_HOUR = 2;
    /**
     * 2 hours × 60 × 60 × 1000 = 7,200,000 milliseconds.
     */
    private static final long TOKEN_CACHE_TIME = TOKEN_CACHE_TIME_HOUR * 60 * 60 * 1000;

    public static GcmSettings getInstance(Context context) {
        // Returns a new instance on every call; nothing is kept between calls.
        return new GcmSettings(context);
    }

    public GcmSettings(Context context) {
        super(context);
    }

    private void setTokenUpdate(long timestamp) {
        edit().putLong(KEY_TOKEN_UPDATE, timestamp).apply();
    }

    private long getTokenUpdateTime() {
        // Returns -1 when no token has ever been set, which makes the age in invalidCacheIfNeeded
        // larger than the window, so the first read clears the values.
        return get().getLong(KEY_TOKEN_UPDATE, -1);
    }

    public boolean getTokenSent() {
        invalidCacheIfNeeded();
        return get().getBoolean(KEY_TOKEN_SENT, false);
    }

    public void setTokenSent(boolean tokenSent) {
        edit().putBoolean(KEY_TOKEN_SENT, tokenSent).apply();
    }

    public String getToken(String defaultValue) {
        invalidCacheIfNeeded();
        return get().getString(KEY_TOKEN, defaultValue);
    }

    public void invalidCacheIfNeeded() {
        // Example: an update at 1,000,000 and a check at 8,200,000 give an age of exactly
        // 7,200,000, which already counts as expired because of >=.
        boolean cacheInvalid = System.currentTimeMillis() - getTokenUpdateTime() >= TOKEN_CACHE_TIME;
        if (cacheInvalid) {
            setTokenSent(false);
            // setToken(null) removes the stored string and stamps the current time, so reads in
            // the next two hours clear nothing more and getToken returns the caller's default.
            setToken(null);
        }

    }

    public void setToken(String token) {
        setTokenUpdate(System.currentTimeMillis());
        edit().putString(KEY_TOKEN, token).apply();
    }
}
