/*
 * Long counterpart of the int saver: one key and fallback over a PreferencesWrapper, with init for
 * instances built without a key, and sum as a read-add-write.
 */
package com.dallero.wallkit.model.prefs2;

public class LongPrefsSaver {
    protected String key;
    protected long defaultValue;
    private PreferencesWrapper preferences;

    public LongPrefsSaver(PreferencesWrapper preferences, String key, long defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.preferences = preferences;
    }

    /**
     * key stays null and defaultValue 0 until init is called.
     */
    public LongPrefsSaver(PreferencesWrapper preferences) {
        this.preferences = preferences;
    }

    public void init(String key, long defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public void save(long value) {
        preferences.putLong(key, value);
    }

    public void clear() {
        preferences.remove(key);
    }

    public long get() {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * With 100 stored, sum(50) saves and returns 150.
     */
    public long sum(long value) {
        long oldValue = get();
        long newValue = oldValue + value;
        save(newValue);
        return newValue;
    }
}
