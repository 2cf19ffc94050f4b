/*
 * Adapts Android SharedPreferences to the PreferencesWrapper interface. Each put or remove opens
 * its own editor and applies it at once, so every write is saved separately and asynchronously.
 * edit() wraps a single native editor for callers that need to group changes. Reads return the
 * caller's default when a key is absent.
 */
package com.dallero.wallkit.ui.services;

import android.content.SharedPreferences;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;

public class SharedPreferencesWrapper implements PreferencesWrapper {
    private SharedPreferences preferences;

    public SharedPreferencesWrapper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values immediately and writes to disk in the background,
        // with no success result.
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public Editor edit() {
        // Each call wraps a new native editor, so separately obtained editors do not share pending
        // changes.
        return new SharedPreferencesEditor(preferences.edit());
    }

}
