package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.detail.PushLayout;

/**
 * Stateless singleton that turns a stored name into a PushLayout. It throws for unknown names.
 */
final class LayoutParser implements e.c.f_2 {
    private static final LayoutParser instance = new LayoutParser();

    private LayoutParser() {
    }

    public static e.c.f_2 getInstance() {
        return instance;
    }

    @Override
    public Object a(Object value) {
        return PushLayout.valueOf((String) value);
    }
}
