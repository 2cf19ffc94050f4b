/*
 * Adapts an Android SharedPreferences.Editor to the PreferencesWrapper.Editor interface. Each put
 * or remove goes to the wrapped editor and returns this wrapper so calls can chain, and nothing
 * reaches the stored preferences until apply().
 */
package com.dallero.wallkit.ui.services;

import android.content.SharedPreferences;

import com.dallero.wallkit.model.prefs2.PreferencesWrapper;

public class SharedPreferencesEditor implements PreferencesWrapper.Editor {

    private SharedPreferences.Editor delegate;

    public SharedPreferencesEditor(SharedPreferences.Editor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void apply() {
        // SharedPreferences.Editor.apply updates memory at once and writes to disk in the
        // background, with no result to report a failed write.
        delegate.apply();
    }

    @Override
    public PreferencesWrapper.Editor remove(String key) {
        // The platform editor runs removals before puts in the same batch, whatever order the
        // calls were made in.
        delegate.remove(key);
        return this;
    }

    @Override
    public PreferencesWrapper.Editor putBoolean(String key, boolean value) {
        delegate.putBoolean(key, value);
        return this;
    }

    @Override
    public PreferencesWrapper.Editor putFloat(String key, float value) {
        delegate.putFloat(key, value);
        return this;
    }

    @Override
    public PreferencesWrapper.Editor putLong(String key, long value) {
        delegate.putLong(key, value);
        return this;
    }

    @Override
    public PreferencesWrapper.Editor putInt(String key, int value) {
        delegate.putInt(key, value);
        return this;
    }

    @Override
    public PreferencesWrapper.Editor putString(String key, String value) {
        delegate.putString(key, value);
        return this;
    }
}
