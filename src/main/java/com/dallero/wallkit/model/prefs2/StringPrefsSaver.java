/*
 * Binds one string preference key and its fallback to a PreferencesWrapper; the one-argument
 * constructor leaves key and default null until init supplies them.
 */
package com.dallero.wallkit.model.prefs2;

public class StringPrefsSaver {
    private String key;
    private String defaultValue;
    private PreferencesWrapper preferences;

    public StringPrefsSaver(PreferencesWrapper preferences, String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    public StringPrefsSaver(PreferencesWrapper preferences) {
        this.preferences = preferences;
    }

    public void init(String key, String defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public void save(String value) {
        preferences.putString(key, value);
    }

    public void clear() {
        preferences.remove(key);
    }

    public String get() {
        // Returns the default, which may be null, while the key is absent.
        return preferences.getString(key, defaultValue);
    }
}
