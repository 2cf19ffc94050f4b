/*
 * Layers an in-memory cache over a disk cache for a single string value. Writes go to both layers,
 * reads prefer memory and fall back to disk, and the value counts as present if either layer holds
 * it.
 */
package instal.gcmlib.Core.Caching.Core.android;

import android.content.Context;

import instal.gcmlib.Core.Caching.Core.Cache;
import instal.gcmlib.Core.Caching.Core.DiskCache;
import instal.gcmlib.Core.Caching.Core.MemoryCache;

/**
 * Memory + Disk based string cache
 */

public class AndroidStringCache implements Cache<String> {

    private Cache<String> memory;
    private Cache<String> disk;


    public AndroidStringCache(Context context, String key, long cacheDurationInHours){
        this.memory = new MemoryCache<>();
        this.disk = new DiskCache<>(context,key,cacheDurationInHours,String.class);
    }



    @Override
    public String get() {
        // Returns null when neither layer has a value; a value found only on disk is returned but
        // not copied back into memory.
        return memory.hasCache()? this.memory.get() : this.disk.hasCache() ? this.disk.get() : null;
    }

    @Override
    public void set(String value) {
        this.memory.set(value);
        this.disk.set(value);
    }

    /**
     * Returns true if the cache still exists
     *
     * @return
     */
    @Override
    public boolean hasCache() {
        return this.memory.hasCache() || this.disk.hasCache();
    }
}
