/*
 * Binds one boolean preference key and its fallback to a PreferencesWrapper, so callers read,
 * write and remove that single entry without repeating the key; get returns the default while the
 * key is absent.
 */
package com.dallero.wallkit.model.prefs2;

public class BooleanPrefsSaver {
    protected String key;
    protected boolean defaultValue;

    public BooleanPrefsSaver(PreferencesWrapper preferences, String key, boolean defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    private PreferencesWrapper preferences;

    public void save(boolean value) {
        preferences.putBoolean(key, value);
    }

    public void clear() {
        preferences.remove(key);
    }

    public boolean get() {
        return preferences.getBoolean(key, defaultValue);
    }

    /**
     * Later save, clear and get calls go to the new wrapper; the value already stored in the old
     * one is not moved.
     */
    public void overwritePrefs(PreferencesWrapper preferences) {
        this.preferences = preferences;
    }
}
