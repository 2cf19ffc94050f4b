package com.dallero.wallkit.model.util;

import java.util.List;

final class StringArrayCollector implements com.b.a.a_2 {

    @Override
    public com.b.a.a.e_2<List<String>> a() {
        return StringListSupplier.getInstance();
    }

    @Override
    public com.b.a.a.a_2 b() {
        return ListAccumulator.getInstance();
    }

    @Override
    public com.b.a.a.c_2<List<String>, String[]> c() {
        return ListToArrayFinisher.getInstance();
    }

    /**
     * Null elements stay null rather than becoming the text "null"; every other element is stored
     * as its toString() result.
     */
    static void addElement(List<String> strings, Object o) {
        strings.add(o == null ? null : o.toString());
    }

    /**
     * The array is sized to the list, so toArray fills it directly; an empty list gives an empty
     * array.
     */
    static String[] finish(List<String> strings) {
        return strings.toArray(new String[strings.size()]);
    }
}
