/*
 * Keeps a set of ints under one key as a comma-joined string, such as "3,7,12". add appends only
 * values not yet present, delete rewrites the string without the matching entries, and get parses
 * it into an int array. An empty or missing string means an empty set. The matcher and converter
 * classes call back into the static comparison helpers here.
 */
package com.dallero.wallkit.model.prefs2;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.dallero.wallkit.model.util.ArrayCollectors;

/**
 * Stores a set of ints as a comma separated string.
 */
public class IntSetPrefsSaver {
    private final PreferencesWrapper preferences;
    private final String key;

    public IntSetPrefsSaver(PreferencesWrapper preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * Returns true only when something was written: with "3,7", add(7) returns false and add(9)
     * stores "3,7,9". It is synchronized with delete, so their read-modify-write cycles on this
     * instance don't interleave.
     */
    public synchronized boolean add(int value) {
        String serializedValues = loadValues();
        if (serializedValues.isEmpty()) {
            storeValues(Integer.toString(value));
            return true;
        } else if (!containsValue(value)) {
            storeValues(serializedValues + "," + value);
            return true;
        }
        return false;
    }

    /**
     * Reloads the string rather than reusing the caller's copy; each entry goes through
     * Integer.parseInt, so a non-numeric entry throws NumberFormatException.
     */
    private boolean containsValue(int value) {
        String values = loadValues();
        return !values.isEmpty()
                && Stream.of(values.split(","))
                .anyMatch(IntValueMatcher.of(value));
    }

    static boolean isEqualValue(int value, String string) {
        return Integer.parseInt(string) == value;
    }

    /**
     * Order follows the stored string, so "3,7" gives {3, 7}.
     */
    public int[] get() {
        String serializedValues = loadValues();
        return serializedValues.isEmpty()
                ? new int[0]
                : (int[]) Stream.of(serializedValues.split(","))
                .map(StringToIntConverter.getInstance())
                .collect(ArrayCollectors.toIntArray());
    }

    /**
     * With "3,7,3", delete(3) stores "7"; deleting the only value stores an empty string rather
     * than removing the key.
     */
    public synchronized void delete(int value) {
        String serializedValues = loadValues();
        if (!serializedValues.isEmpty()) {
            storeValues((String) Stream.of(serializedValues.split(","))
                    .filter(IntValueMismatchMatcher.of(value))
                    .collect(Collectors.joining(",")));
        }
    }

    static boolean isNotEqualValue(int value, String string) {
        return Integer.parseInt(string) != value;
    }

    private String loadValues() {
        return preferences.getString(key, "");
    }

    private void storeValues(String serializedValues) {
        preferences.putString(key, serializedValues);
    }
}
