/*
 * Base for named SharedPreferences stores: a subclass supplies the file name and an initialize
 * hook that the constructor calls, and every read goes straight to the preferences. Writes either
 * use the saveX helpers, which open, write and commit in one call, or a manual beginEdit, putX,
 * commitEdit sequence that shares one editor field.
 */
package com.ixridor.adformtrackingsdk.state;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceStore {

    private Context context;
    private SharedPreferences.Editor editor;

    public PreferenceStore(Context context) {
        if (context == null)
            throw new IllegalArgumentException("Context cannot be null");

        this.context = context;
        // context is assigned before initialize() because the hook reads through getPrefs; the
        // hook also runs before subclass field initializers, so any subclass field given an
        // initializer would overwrite what the hook set.
        initialize();
    }

    protected abstract String getPrefsName();

    protected abstract void initialize();

    public void beginEdit() {
        editor = getPrefs().edit();
    }

    public void commitEdit() {
        editor.commit();
        editor = null;
    }

    public void saveInt(String key, int value) {
        beginEdit();
        putInt(key, value);
        commitEdit();
    }

    public void saveLong(String key, long value) {
        beginEdit();
        putLong(key, value);
        commitEdit();
    }

    public void saveString(String key, String value) {
        beginEdit();
        putString(key, value);
        commitEdit();
    }

    public void putString(String key, String value) {
        // putX needs a preceding beginEdit; outside a beginEdit/commitEdit pair the editor field
        // is null.
        editor.putString(key, value);
    }

    public void putInt(String key, int value) {
        editor.putInt(key, value);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
    }

    public String getString(String key) {
        return getPrefs().getString(key, null);
    }

    public int getOrPutInt(String key, int defaultValue) {
        int value = defaultValue;

        // A missing key is written with the default and the default returned, so the first read
        // persists it; SettingsStore, for example, stores -1 this way on its first run.
        if (!getPrefs().contains(key)) {
            saveInt(key, defaultValue);
        } else {
            value = getPrefs().getInt(key, defaultValue);
        }

        return value;
    }

    public long getOrPutLong(String key, long defaultValue) {
        long value = defaultValue;

        if (!getPrefs().contains(key)) {
            saveLong(key, defaultValue);
        } else {
            value = getPrefs().getLong(key, defaultValue);
        }

        return value;
    }

    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(getPrefsName(), Context.MODE_PRIVATE);
    }

}
