package com.dallero.wallkit.model.util;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared, stateless instance; each call to b() returns a new empty ArrayList, so no two
 * collections share a list.
 */
final class StringListSupplier implements com.b.a.a.e_2<List<String>> {

    private static final StringListSupplier INSTANCE = new StringListSupplier();

    private StringListSupplier() {
    }

    public static com.b.a.a.e_2<List<String>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<String> b() {
        return new ArrayList<>();
    }
}
