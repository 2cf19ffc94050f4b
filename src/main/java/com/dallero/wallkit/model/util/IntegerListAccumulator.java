package com.dallero.wallkit.model.util;

import java.util.List;

/**
 * Appends values as given; a null is accepted here but fails later, when the finisher unboxes it.
 */
final class IntegerListAccumulator implements com.b.a.a.a_2<List<Integer>, Integer> {

    private static final IntegerListAccumulator INSTANCE = new IntegerListAccumulator();

    private IntegerListAccumulator() {
    }

    public static com.b.a.a.a_2<List<Integer>, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(List<Integer> integers, Integer s) {
        integers.add(s);
    }
}
