package instal.gcmlib.Core.Caching.Core;

/**
 * Keeps one value in memory, for as long as this instance lives; it never expires.
 */
public class MemoryCache<T> implements Cache<T> {

    private T value;

    @Override
    public T get() {
        return value;
    }

    @Override
    public void set(T value) {
        this.value = value;
    }

    @Override
    public boolean hasCache() {
        return value != null;
    }
}
