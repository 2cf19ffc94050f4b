/*
 * Stateless singleton accumulator for StringArrayCollector; it passes each element of any type to
 * StringArrayCollector.addElement, which stores the element's toString() text, or null for a null
 * element.
 */
package com.dallero.wallkit.model.util;

import java.util.List;

final class ListAccumulator implements com.annimon.stream.function.BiConsumer<List<String>, Object> {

    private static final ListAccumulator INSTANCE = new ListAccumulator();

    private ListAccumulator() {
    }

    public static com.annimon.stream.function.BiConsumer<List<String>, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(List<String> strings, Object o) {
        StringArrayCollector.addElement(strings, o);
    }
}
