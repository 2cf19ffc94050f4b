package com.dallero.wallkit.model.util;

import java.util.List;

/**
 * Collects boxed Integers and unboxes them into an int array at the end.
 */
final class IntArrayCollector implements com.b.a.a_2<Integer, List<Integer>, int[]> {

    @Override
    public com.b.a.a.e_2<List<Integer>> a() {
        return IntegerListSupplier.getInstance();
    }

    @Override
    public com.b.a.a.a_2<List<Integer>, Integer> b() {
        return IntegerListAccumulator.getInstance();
    }

    @Override
    public com.b.a.a.c_2<List<Integer>, int[]> c() {
        return IntArrayFinisher.getInstance();
    }

    /**
     * Unboxes in encounter order; a null element throws NullPointerException here. An empty list
     * gives an empty array.
     */
    static int[] finish(List<Integer> list) {
        int[] ints = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ints[i] = list.get(i);
        }

        return ints;
    }
}
