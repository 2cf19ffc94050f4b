package com.dallero.wallkit.model.prefs2;

import com.b.a.a.d_2;

/**
 * Matches every stored entry that does not parse to value.
 */
final class IntValueMismatchMatcher implements d_2 {
    private final int value;

    private IntValueMismatchMatcher(int value) {
        this.value = value;
    }

    public static d_2 of(int value) {
        return new IntValueMismatchMatcher(value);
    }

    @Override
    public boolean a(Object aValue) {
        // Throws NumberFormatException for a non-integer entry.
        return IntSetPrefsSaver.isNotEqualValue(value, (String) aValue);
    }
}
