/*
 * Inverse of IntValueMatcher: true for entries whose parsed int differs from the captured value,
 * so IntSetPrefsSaver.delete keeps every other entry when filtering.
 */
package com.dallero.wallkit.model.prefs2;

import com.annimon.stream.function.Predicate;

final class IntValueMismatchMatcher implements Predicate {
    private final int value;

    private IntValueMismatchMatcher(int value) {
        this.value = value;
    }

    public static Predicate of(int value) {
        return new IntValueMismatchMatcher(value);
    }

    @Override
    public boolean test(Object aValue) {
        return IntSetPrefsSaver.isNotEqualValue(value, (String) aValue);
    }
}
