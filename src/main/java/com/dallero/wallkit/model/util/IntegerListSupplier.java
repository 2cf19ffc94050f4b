package com.dallero.wallkit.model.util;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared, stateless supplier; every call to get() yields a fresh empty list for one collection.
 */
final class IntegerListSupplier implements com.annimon.stream.function.Supplier<List<Integer>> {

    private static final IntegerListSupplier INSTANCE = new IntegerListSupplier();

    private IntegerListSupplier() {
    }

    public static com.annimon.stream.function.Supplier<List<Integer>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<Integer> get() {
        return new ArrayList<>();
    }
}
