package com.dallero.wallkit.model.util;

import java.util.List;

/**
 * Gathers elements into a list, then asks the caller's generator for a typed array to copy them
 * into.
 */
final class ArrayCollector<T> implements com.b.a.a_2<T, List<T>, T[]> {

    private final com.b.a.a.c_2<Integer, T[]> generator;

    ArrayCollector(com.b.a.a.c_2<Integer, T[]> generator) {
        this.generator = generator;
    }

    @Override
    public com.b.a.a.e_2<List<T>> a() {
        return ObjectListSupplier.getInstance();
    }

    @Override
    public com.b.a.a.a_2<List<T>, T> b() {
        return ObjectListAccumulator.getInstance();
    }

    /**
     * The generator gets the list size, e.g. 3 for three elements. An array of at least that
     * length is filled and returned.
     */
    static <T> T[] copyToArray(com.b.a.a.c_2<Integer, T[]> generator, List<T> list) {
        return list.toArray(generator.a(list.size()));
    }

    @Override
    public com.b.a.a.c_2<List<T>, T[]> c() {
        return ArrayFinisher.of(generator);
    }
}
