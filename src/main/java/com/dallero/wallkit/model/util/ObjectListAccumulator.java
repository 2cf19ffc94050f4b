package com.dallero.wallkit.model.util;

import java.util.List;

final class ObjectListAccumulator implements com.b.a.a.a_2<List<Object>, Object> {

    private static final ObjectListAccumulator INSTANCE = new ObjectListAccumulator();

    private ObjectListAccumulator() {
    }

    /**
     * Returned raw so one stateless instance serves every element type; elements, nulls included,
     * are added unchanged.
     */
    public static com.b.a.a.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(List<Object> objects, Object o) {
        objects.add(o);
    }
}
