/*
 * Stores one object under a key as Gson JSON and deserializes it into the class given at
 * construction; get returns null when the key is absent.
 */
package com.dallero.wallkit.model.prefs2;

import com.google.gson.Gson;

public class JsonObjectPrefsSaver<T> {

    private Gson mapper;
    private String key;
    private PreferencesWrapper preferences;
    private Class<T> type;

    public JsonObjectPrefsSaver(PreferencesWrapper preferences, Gson mapper, String key, Class<T> type) {
        this.preferences = preferences;
        this.mapper = mapper;
        this.key = key;
        this.type = type;
    }

    public void save(T value) {
        preferences.putString(key, mapper.toJson(value));
    }

    public void clear() {
        preferences.remove(key);
    }

    public T get() {
        String json = preferences.getString(key, null);
        // Unlike the list saver, this passes an empty string on to Gson instead of treating it as
        // missing.
        if (json != null) {
            return mapper.fromJson(json, type);
        } else {
            return null;
        }
    }
}
