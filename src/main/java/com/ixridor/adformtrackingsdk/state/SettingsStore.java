/*
 * Process-wide singleton over the SETTINGS_PREF_KEY preferences, holding the last seen app
 * version, the install referrer and a referrer query start time. initialize must run before
 * getInstance, and later initialize calls keep the first instance and ignore their context.
 */
package com.ixridor.adformtrackingsdk.state;

import android.content.Context;

public class SettingsStore extends PreferenceStore {

    private static SettingsStore instance;

    private int lastVersion;

    private SettingsStore(Context context) {
        super(context);
    }

    public static void initialize(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context);
        }
    }

    public static SettingsStore getInstance() {
        if (instance == null) {
            throw new IllegalArgumentException(
                    "Please initialize persistent storage before using it.");
        }
        return instance;
    }

    @Override
    protected void initialize() {
        // Runs from the PreferenceStore constructor, so lastVersion is cached once; on the first
        // run -1 is both stored and cached.
        lastVersion = getOrPutInt("SETTINGS_LAST_VERSION", -1);
    }

    @Override
    protected String getPrefsName() {
        return "SETTINGS_PREF_KEY";
    }

    public int getLastVersion() {
        return lastVersion;
    }

    public void setLastVersion(int lastVersion) {
        // Updates the cache and the stored value together, so getLastVersion stays in step with
        // the preferences.
        this.lastVersion = lastVersion;
        saveInt("SETTINGS_LAST_VERSION", lastVersion);
    }

    public String getReferrer(){
        return getString("SETTINGS_REFERRER");
    }

    public void setReferrer(String referrer){
        saveString("SETTINGS_REFERRER",referrer);
    }

    public long getRefQueryStart(){
        return getOrPutLong("SETTINGS_REF_QUERY_START",-1);
    }

    public void setRefQueryStart(long startValue){
        saveLong("SETTINGS_REF_QUERY_START",startValue);
    }
}
