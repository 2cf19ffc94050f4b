/*
 * Raw-typed collector that turns elements of any type into a String array. StringListSupplier
 * starts an empty list, ListAccumulator appends each element's text, and ListToArrayFinisher
 * copies the list out.
 */
package com.dallero.wallkit.model.util;

import java.util.List;

final class StringArrayCollector implements com.annimon.stream.Collector {

    @Override
    public com.annimon.stream.function.Supplier<List<String>> supplier() {
        return StringListSupplier.getInstance();
    }

    @Override
    public com.annimon.stream.function.BiConsumer accumulator() {
        return ListAccumulator.getInstance();
    }

    @Override
    public com.annimon.stream.function.Function<List<String>, String[]> finisher() {
        return ListToArrayFinisher.getInstance();
    }

    /**
     * A null element stays a null entry; it does not become the text "null".
     */
    static void addElement(List<String> strings, Object o) {
        strings.add(o == null ? null : o.toString());
    }

    static String[] finish(List<String> strings) {
        return strings.toArray(new String[strings.size()]);
    }
}
