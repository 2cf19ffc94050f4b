/*
 * Collects Integer elements into a primitive int array from the shared IntegerListSupplier,
 * IntegerListAccumulator and IntArrayFinisher singletons; the finisher calls back into finish
 * here.
 */
package com.dallero.wallkit.model.util;

import java.util.List;

final class IntArrayCollector implements com.annimon.stream.Collector<Integer, List<Integer>, int[]> {

    @Override
    public com.annimon.stream.function.Supplier<List<Integer>> supplier() {
        return IntegerListSupplier.getInstance();
    }

    @Override
    public com.annimon.stream.function.BiConsumer<List<Integer>, Integer> accumulator() {
        return IntegerListAccumulator.getInstance();
    }

    @Override
    public com.annimon.stream.function.Function<List<Integer>, int[]> finisher() {
        return IntArrayFinisher.getInstance();
    }

    /**
     * Unboxes each element by index into an array of the same length, so [3, 1] becomes int[]{3,
     * 1}; a null element throws NullPointerException when unboxed.
     */
    static int[] finish(List<Integer> list) {
        int[] ints = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            ints[i] = list.get(i);
        }

        return ints;
    }
}
