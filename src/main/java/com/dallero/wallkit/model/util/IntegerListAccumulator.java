/*
 * Stateless singleton accumulator for IntArrayCollector: each Integer it accepts, null included,
 * goes on the end of the collection's list, which keeps encounter order for the later int array.
 */
package com.dallero.wallkit.model.util;

import java.util.List;

final class IntegerListAccumulator implements com.annimon.stream.function.BiConsumer<List<Integer>, Integer> {

    private static final IntegerListAccumulator INSTANCE = new IntegerListAccumulator();

    private IntegerListAccumulator() {
    }

    public static com.annimon.stream.function.BiConsumer<List<Integer>, Integer> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(List<Integer> integers, Integer value) {
        integers.add(value);
    }
}
