/*
 * Public entry point for the package's collectors; each factory returns a new collector that
 * produces a String array, a typed array from a caller-supplied generator, or an int array.
 */
package com.dallero.wallkit.model.util;

public class ArrayCollectors {

    public static <T> com.annimon.stream.Collector<T, ?, String[]> toStringArray() {
        return new StringArrayCollector();
    }

    public static <T> com.annimon.stream.Collector<T, ?, T[]> toArray(com.annimon.stream.function.Function<Integer, T[]> generator) {
        return new ArrayCollector<T>(generator);
    }

    public static com.annimon.stream.Collector<Integer, ?, int[]> toIntArray() {
        return new IntArrayCollector();
    }

}
