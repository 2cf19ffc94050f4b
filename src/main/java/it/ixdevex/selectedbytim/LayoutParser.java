/*
 * Singleton rx function that maps a layout name to its PushLayout constant: "LAYOUT_1" gives
 * LAYOUT_1, while an unknown name throws IllegalArgumentException.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.detail.PushLayout;

final class LayoutParser implements rx.functions.Func1 {
    private static final LayoutParser instance = new LayoutParser();

    private LayoutParser() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object value) {
        return PushLayout.valueOf((String) value);
    }
}
