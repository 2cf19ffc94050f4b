/*
 * Raw-typed singleton accumulator shared by every ArrayCollector, whatever its element type; it
 * appends each element unchanged to the end of the collection's list.
 */
package com.dallero.wallkit.model.util;

import java.util.List;

final class ObjectListAccumulator implements com.annimon.stream.function.BiConsumer<List<Object>, Object> {

    private static final ObjectListAccumulator INSTANCE = new ObjectListAccumulator();

    private ObjectListAccumulator() {
    }

    public static com.annimon.stream.function.BiConsumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(List<Object> objects, Object o) {
        objects.add(o);
    }
}
