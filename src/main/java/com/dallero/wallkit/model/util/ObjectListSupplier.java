/*
 * Raw-typed singleton supplier shared by every ArrayCollector; each get() returns a new empty
 * ArrayList, so separate collections never share elements.
 */
package com.dallero.wallkit.model.util;

import java.util.ArrayList;
import java.util.List;

final class ObjectListSupplier implements com.annimon.stream.function.Supplier<List<Object>> {

    private static final ObjectListSupplier INSTANCE = new ObjectListSupplier();

    private ObjectListSupplier() {
    }

    public static com.annimon.stream.function.Supplier getInstance() {
        return INSTANCE;
    }

    @Override
    public List<Object> get() {
        return new ArrayList<>();
    }
}
