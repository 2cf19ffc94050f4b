/*
 * Stateless singleton finisher for StringArrayCollector; applying it hands the collected string
 * list to StringArrayCollector.finish, which returns a String array of the same length and order.
 */
package com.dallero.wallkit.model.util;

import java.util.List;

final class ListToArrayFinisher implements com.annimon.stream.function.Function<List<String>, String[]> {

    private static final ListToArrayFinisher INSTANCE = new ListToArrayFinisher();

    private ListToArrayFinisher() {
    }

    public static com.annimon.stream.function.Function<List<String>, String[]> getInstance() {
        return INSTANCE;
    }

    @Override
    public String[] apply(List<String> list) {
        return StringArrayCollector.finish(list);
    }

}
