/*
 * Stateless singleton that serves as IntArrayCollector's finisher; applied to the collected
 * Integer list, it returns IntArrayCollector.finish(list), the unboxed int array.
 */
package com.dallero.wallkit.model.util;

import java.util.List;

final class IntArrayFinisher implements com.annimon.stream.function.Function<List<Integer>, int[]> {

    private static final IntArrayFinisher INSTANCE = new IntArrayFinisher();

    private IntArrayFinisher() {
    }

    public static com.annimon.stream.function.Function<List<Integer>, int[]> getInstance() {
        return INSTANCE;
    }

    @Override
    public int[] apply(List<Integer> list) {
        return IntArrayCollector.finish(list);
    }

}
