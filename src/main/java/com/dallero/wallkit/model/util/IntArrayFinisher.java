package com.dallero.wallkit.model.util;

import java.util.List;

/**
 * One shared, stateless finisher; it delegates to IntArrayCollector.finish to unbox the list.
 */
final class IntArrayFinisher implements com.b.a.a.c_2<List<Integer>, int[]> {

    private static final IntArrayFinisher INSTANCE = new IntArrayFinisher();

    private IntArrayFinisher() {
    }

    public static com.b.a.a.c_2<List<Integer>, int[]> getInstance() {
        return INSTANCE;
    }

    @Override
    public int[] a(List<Integer> list) {
        return IntArrayCollector.finish(list);
    }

}
