/*
 * Contract for one cached value that can be read, replaced, or checked for validity.
 */
package instal.gcmlib.Core.Caching.Core;

public interface Cache<T> {

    T get();
    void set(T t);
    boolean hasCache();
}
