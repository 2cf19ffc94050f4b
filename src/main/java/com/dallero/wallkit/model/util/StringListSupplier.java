package com.dallero.wallkit.model.util;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared, stateless instance; each call to get() returns a new empty ArrayList, so no two
 * collections share a list.
 */
final class StringListSupplier implements com.annimon.stream.function.Supplier<List<String>> {

    private static final StringListSupplier INSTANCE = new StringListSupplier();

    private StringListSupplier() {
    }

    public static com.annimon.stream.function.Supplier<List<String>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<String> get() {
        return new ArrayList<>();
    }
}
