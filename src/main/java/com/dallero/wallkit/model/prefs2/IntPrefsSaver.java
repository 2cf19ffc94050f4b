/*
 * Wraps one int preference key and its fallback value over a PreferencesWrapper. An instance built
 * with only the wrapper needs init before any save, get or clear, since key stays null until then.
 */
package com.dallero.wallkit.model.prefs2;

public class IntPrefsSaver {
    private String key;
    private int defaultValue;
    private PreferencesWrapper preferences;

    public IntPrefsSaver(PreferencesWrapper preferences, String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    public IntPrefsSaver(PreferencesWrapper preferences) {
        this.preferences = preferences;
    }

    /**
     * Lets one instance be pointed at a key after construction, or reused for another key.
     */
    public void init(String key, int defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public void save(int value) {
        preferences.putInt(key, value);
    }

    public void clear() {
        preferences.remove(key);
    }

    public int get() {
        return preferences.getInt(key, defaultValue);
    }

    /**
     * Reads, adds and writes back: with 3 stored, sum(4) saves and returns 7; with nothing stored
     * it starts from the default, and int overflow wraps.
     */
    public int sum(int value) {
        int oldValue = get();
        int newValue = oldValue + value;
        save(newValue);
        return newValue;
    }
}
