/*
 * Predicate that is true for a comma-separated entry whose parsed int equals the captured value;
 * IntSetPrefsSaver.containsValue uses it with anyMatch.
 */
package com.dallero.wallkit.model.prefs2;

import com.annimon.stream.function.Predicate;

final class IntValueMatcher implements Predicate {
    private final int value;

    private IntValueMatcher(int value) {
        this.value = value;
    }

    public static Predicate of(int value) {
        return new IntValueMatcher(value);
    }

    @Override
    public boolean test(Object aValue) {
        return IntSetPrefsSaver.isEqualValue(value, (String) aValue);
    }
}
