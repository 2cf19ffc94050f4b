package com.dallero.wallkit.model.prefs2;

import com.b.a.a.c_2;

final class StringToIntConverter implements c_2 {
    /**
     * Holds no state, so one shared instance serves every call.
     */
    private static final StringToIntConverter INSTANCE = new StringToIntConverter();

    private StringToIntConverter() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object aValue) {
        // Returns a boxed Integer and throws NumberFormatException on a non-integer entry.
        return Integer.parseInt((String) aValue);
    }
}
