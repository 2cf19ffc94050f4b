/*
 * In-memory PreferencesWrapper backed by a map of boxed values. Writes go straight to the map, and
 * edit() returns a buffering editor that writes to the same map on apply. Reads return the default
 * only when the key is absent or mapped to null.
 */
package com.dallero.wallkit.model.prefs2;

import java.util.HashMap;
import java.util.Map;

public class MapPreferencesWrapper implements PreferencesWrapper {
    private Map<String, Object> map;

    public MapPreferencesWrapper() {
        this(new HashMap<>());
    }

    /**
     * Keeps the given map by reference, so the caller and every editor see the same entries.
     */
    public MapPreferencesWrapper(Map<String, Object> map) {
        this.map = map;
    }

    @Override
    public void putBoolean(String key, boolean value) {
        map.put(key, value);
    }

    @Override
    public void remove(String key) {
        map.remove(key);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        Object value = map.get(key);
        // The cast is unchecked, so a key holding another type throws ClassCastException.
        return value != null ? (boolean) value : defaultValue;
    }

    @Override
    public void putInt(String key, int value) {
        map.put(key, value);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        Object value = map.get(key);
        // Reads through Number, so a value stored by putLong can be read as an int, keeping only
        // its low 32 bits.
        return value != null ? ((Number) value).intValue() : defaultValue;
    }

    @Override
    public void putString(String key, String value) {
        map.put(key, value);
    }

    @Override
    public String getString(String key, String defaultValue) {
        Object value = map.get(key);
        return value != null ? (String) value : defaultValue;
    }

    @Override
    public void putLong(String key, long value) {
        map.put(key, value);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        Object value = map.get(key);
        // Likewise, an int stored by putInt widens to long here.
        return value != null ? ((Number) value).longValue() : defaultValue;
    }

    public Map<String, Object> getMap() {
        return map;
    }

    @Override
    public Editor edit() {
        return new MapPreferencesEditor(this);
    }
}
