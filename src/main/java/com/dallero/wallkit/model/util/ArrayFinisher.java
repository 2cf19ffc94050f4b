/*
 * Final step of ArrayCollector: it keeps the caller's array generator and, when applied to the
 * collected list, calls ArrayCollector.copyToArray, so the generator decides the result array's
 * runtime type.
 */
package com.dallero.wallkit.model.util;

import java.util.List;

final class ArrayFinisher<T> implements com.annimon.stream.function.Function<List<T>, T[]> {
    private final com.annimon.stream.function.Function<Integer, T[]> generator;

    private ArrayFinisher(com.annimon.stream.function.Function<Integer, T[]> generator) {
        this.generator = generator;
    }

    public static <T> com.annimon.stream.function.Function<List<T>, T[]> of(com.annimon.stream.function.Function<Integer, T[]> generator) {
        return new ArrayFinisher<T>(generator);
    }

    @Override
    public T[] apply(List<T> list) {
        return ArrayCollector.copyToArray(generator, list);
    }

}
