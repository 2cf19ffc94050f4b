/*
 * A single shared, stateless Func1 that returns a List as an Iterable through
 * WidgetAppLoader.toIterable, so flatMapIterable can emit each element on its own.
 */
package com.dallero.widget;

import java.util.List;

final class ListUnwrapFunction implements rx.functions.Func1 {
    private static final ListUnwrapFunction instance = new ListUnwrapFunction();

    private ListUnwrapFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object list) {
        return WidgetAppLoader.toIterable((List) list);
    }
}
