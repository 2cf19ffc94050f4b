package com.dallero.wallkit.model.util;

import java.util.List;

/**
 * Unlike the other finishers this is not a singleton, because each instance holds the caller's
 * array generator.
 */
final class ArrayFinisher<T> implements com.b.a.a.c_2<List<T>, T[]> {
    private final com.b.a.a.c_2<Integer, T[]> generator;

    private ArrayFinisher(com.b.a.a.c_2<Integer, T[]> generator) {
        this.generator = generator;
    }

    public static <T> com.b.a.a.c_2<List<T>, T[]> of(com.b.a.a.c_2<Integer, T[]> generator) {
        return new ArrayFinisher<T>(generator);
    }

    @Override
    public T[] a(List<T> list) {
        return ArrayCollector.copyToArray(generator, list);
    }

}
