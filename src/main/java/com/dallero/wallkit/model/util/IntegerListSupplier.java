package com.dallero.wallkit.model.util;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared, stateless supplier; every call to b() yields a fresh empty list for one collection.
 */
final class IntegerListSupplier implements com.b.a.a.e_2<List<Integer>> {

    private static final IntegerListSupplier INSTANCE = new IntegerListSupplier();

    private IntegerListSupplier() {
    }

    public static com.b.a.a.e_2<List<Integer>> getInstance() {
        return INSTANCE;
    }

    @Override
    public List<Integer> b() {
        return new ArrayList<>();
    }
}
