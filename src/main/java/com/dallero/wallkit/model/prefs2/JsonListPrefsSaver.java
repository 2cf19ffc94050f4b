/*
 * Saves a list under one key as a Gson JSON array and reads it back as a new mutable ArrayList of
 * the element type; a missing or empty string reads as an empty list.
 */
package com.dallero.wallkit.model.prefs2;

import com.google.gson.Gson;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonListPrefsSaver<T> {
    private Gson mapper;
    private Class<T[]> arrayClass;
    private String key;
    private PreferencesWrapper preferences;

    public JsonListPrefsSaver(PreferencesWrapper preferences, Gson mapper, String key, Class<T> tClass) {
        this.preferences = preferences;
        this.mapper = mapper;
        this.key = key;
        // Builds the T[] class from a zero-length array, because generics erase T and Gson needs a
        // concrete array type to deserialize the elements.
        this.arrayClass = (Class<T[]>) Array.newInstance(tClass, 0).getClass();
    }

    public void save(List<T> values) {
        preferences.putString(key, mapper.toJson(values));
    }

    public void clear() {
        preferences.remove(key);
    }

    public List<T> get() {
        String json = preferences.getString(key, null);
        List<T> result;
        if (json != null && !json.isEmpty()) {
            final T[] resultArray = mapper.fromJson(json, arrayClass);
            // Copied into an ArrayList because Arrays.asList is fixed-size, so callers can add to
            // and remove from the result.
            result = new ArrayList<T>(Arrays.asList(resultArray));
        } else {
            result = new ArrayList<>();
        }
        return result;
    }
}
