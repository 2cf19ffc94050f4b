/*
 * Batches puts and removals against a MapPreferencesWrapper and writes them to its backing map
 * only on apply. Pending values and removed keys are kept apart, and a put clears an earlier
 * remove of the same key.
 */
package com.dallero.wallkit.model.prefs2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MapPreferencesEditor implements PreferencesWrapper.Editor {

    private MapPreferencesWrapper wrapper;
    private Map<String, Object> values = new HashMap<>();
    private Set<String> removedKeys = new HashSet<>();

    public MapPreferencesEditor(MapPreferencesWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public PreferencesWrapper.Editor putString(String key, String value) {
        removedKeys.remove(key);
        values.put(key, value);
        return this;
    }

    @Override
    public PreferencesWrapper.Editor putInt(String key, int value) {
        removedKeys.remove(key);
        values.put(key, value);
        return this;
    }

    @Override
    public PreferencesWrapper.Editor putLong(String key, long value) {
        removedKeys.remove(key);
        values.put(key, value);
        return this;
    }

    @Override
    public PreferencesWrapper.Editor putFloat(String key, float value) {
        removedKeys.remove(key);
        values.put(key, value);
        return this;
    }

    @Override
    public PreferencesWrapper.Editor putBoolean(String key, boolean value) {
        removedKeys.remove(key);
        values.put(key, value);
        return this;
    }

    /**
     * Leaves any value already queued for the key in place; apply still removes the key, because
     * removals run after putAll.
     */
    @Override
    public PreferencesWrapper.Editor remove(String key) {
        removedKeys.add(key);
        return this;
    }

    @Override
    public void apply() {
        wrapper.getMap().putAll(values);
        for (String key : removedKeys) {
            wrapper.getMap().remove(key);
        }
    }
}
