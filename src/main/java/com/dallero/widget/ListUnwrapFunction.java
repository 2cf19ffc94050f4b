package com.dallero.widget;

import java.util.List;

/**
 * It holds no state, so a single instance serves every caller. The list passes through as an
 * Iterable.
 */
final class ListUnwrapFunction implements e.c.f_2 {
    private static final ListUnwrapFunction instance = new ListUnwrapFunction();

    private ListUnwrapFunction() {
    }

    public static e.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object list) {
        return WidgetAppLoader.toIterable((List) list);
    }
}
