/*
 * Key-value preferences. Each single put and remove method changes one key. edit() returns an
 * Editor whose put and remove calls chain, and those changes are saved together only when apply()
 * runs. Every getter takes the value to return when the key is absent.
 */
package com.dallero.wallkit.model.prefs2;

/**
 * Key-value preferences.
 */
public interface PreferencesWrapper {
    void putBoolean(String key, boolean value);

    boolean getBoolean(String key, boolean defaultValue);

    void putInt(String key, int value);

    int getInt(String key, int defaultValue);

    void putString(String key, String value);

    String getString(String key, String defaultValue);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    void remove(String key);

    Editor edit();

    /**
     * Changes that are saved together on apply().
     */
    interface Editor {
        Editor putString(String key, String value);

        Editor putInt(String key, int value);

        Editor putLong(String key, long value);

        Editor putFloat(String key, float value);

        Editor putBoolean(String key, boolean value);

        Editor remove(String key);

        void apply();
    }
}
