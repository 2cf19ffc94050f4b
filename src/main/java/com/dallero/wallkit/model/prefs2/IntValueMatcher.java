package com.dallero.wallkit.model.prefs2;

import com.b.a.a.d_2;

/**
 * Matches a stored string entry that parses to value.
 */
final class IntValueMatcher implements d_2 {
    private final int value;

    private IntValueMatcher(int value) {
        this.value = value;
    }

    public static d_2 of(int value) {
        return new IntValueMatcher(value);
    }

    @Override
    public boolean a(Object aValue) {
        // Throws NumberFormatException for a non-integer entry.
        return IntSetPrefsSaver.isEqualValue(value, (String) aValue);
    }
}
