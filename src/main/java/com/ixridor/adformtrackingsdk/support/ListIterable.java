/*
 * Wraps a list for use in for-each loops, handing out the list's own iterator.
 */
package com.ixridor.adformtrackingsdk.support;

import java.util.Iterator;
import java.util.List;

public class ListIterable<T> implements Iterable<T> {

    private List<T> items;

    public ListIterable(final List<T> items){
        this.items = items;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
