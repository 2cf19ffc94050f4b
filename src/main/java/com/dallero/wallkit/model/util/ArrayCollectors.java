package com.dallero.wallkit.model.util;

/**
 * Factories for collectors that gather stream elements into a list first, then copy that list into
 * an array.
 */
public class ArrayCollectors {

    public static <T> com.b.a.a_2<T, ?, String[]> toStringArray() {
        return new StringArrayCollector();
    }

    public static <T> com.b.a.a_2<T, ?, T[]> toArray(com.b.a.a.c_2<Integer, T[]> generator) {
        return new ArrayCollector<T>(generator);
    }

    public static com.b.a.a_2<Integer, ?, int[]> toIntArray() {
        return new IntArrayCollector();
    }

}
