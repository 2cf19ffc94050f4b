/*
 * Collects stream elements of any type into a typed array. Each collection gets a fresh list from
 * ObjectListSupplier, ObjectListAccumulator appends every element in encounter order, and
 * ArrayFinisher copies the list into an array made by the caller's generator.
 */
package com.dallero.wallkit.model.util;

import java.util.List;

final class ArrayCollector<T> implements com.annimon.stream.Collector<T, List<T>, T[]> {

    private final com.annimon.stream.function.Function<Integer, T[]> generator;

    ArrayCollector(com.annimon.stream.function.Function<Integer, T[]> generator) {
        this.generator = generator;
    }

    @Override
    public com.annimon.stream.function.Supplier<List<T>> supplier() {
        return ObjectListSupplier.getInstance();
    }

    @Override
    public com.annimon.stream.function.BiConsumer<List<T>, T> accumulator() {
        return ObjectListAccumulator.getInstance();
    }

    /**
     * Asks the generator for an array of exactly list.size() slots, so toArray fills that array
     * itself; an empty list yields a zero-length array.
     */
    static <T> T[] copyToArray(com.annimon.stream.function.Function<Integer, T[]> generator, List<T> list) {
        return list.toArray(generator.apply(list.size()));
    }

    @Override
    public com.annimon.stream.function.Function<List<T>, T[]> finisher() {
        return ArrayFinisher.of(generator);
    }
}
