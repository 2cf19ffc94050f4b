/*
 * Shared stateless Function that parses each comma-separated entry into an Integer;
 * IntSetPrefsSaver.get uses it before collecting an int array.
 */
package com.dallero.wallkit.model.prefs2;

import com.annimon.stream.function.Function;

final class StringToIntConverter implements Function {
    private static final StringToIntConverter INSTANCE = new StringToIntConverter();

    private StringToIntConverter() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object aValue) {
        // Throws NumberFormatException for non-numeric text.
        return Integer.parseInt((String) aValue);
    }
}
