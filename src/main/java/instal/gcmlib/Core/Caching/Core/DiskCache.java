/*
 * Persists one object as Gson JSON in the app's package-named private SharedPreferences under
 * key_object, plus its write time in milliseconds under key_duration. set writes both, get decodes
 * the object regardless of age, and hasCache checks the age against the duration and that the
 * object key exists. Without a Context every method does nothing, returns null, or reports no
 * cache.
 */
package instal.gcmlib.Core.Caching.Core;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class DiskCache<T> implements Cache<T> {

    private final String key_object;
    private final String key_duration;
    private SharedPreferences preferences;
    private long cacheDuration;
    private Gson jsonMapper;
    private Class<T> tClass;

    public DiskCache(Context context, String key, long cacheDurationInHours,Class<T>  tClass) {
        this.tClass = tClass;
        if(context != null)
            this.preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        key_object = key + "_object";
        key_duration = key + "_duration";
        jsonMapper = new Gson();
        // Hours become milliseconds: 24 gives 86,400,000.
        cacheDuration = cacheDurationInHours * 60 * 60 * 1000;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    private void onSet() {
        if (hasPreferences()) {
            long currentTime = System.currentTimeMillis();
            // The timestamp is saved before the JSON in set, and each edit is applied
            // asynchronously.
            getPreferences().edit().putLong(key_duration, currentTime).apply();
        }
    }

    private boolean hasPreferences() {
        return getPreferences() != null;
    }

    private long getLastUpdate() {
        if (getPreferences() != null)
            return getPreferences().getLong(key_duration, 0);

        // A missing timestamp reads as 0, so the age is the whole clock value and the entry counts
        // as expired.
        return 0;
    }

    private boolean isExpired() {
        return (System.currentTimeMillis() - getLastUpdate()) >= cacheDuration;
    }

    @Override
    public T get() {
        T object = null;
        if (getPreferences() != null) {
            String in = getPreferences().getString(key_object, "");
            if (!in.isEmpty())
                object = jsonMapper.fromJson(in, tClass);
        }
        return object;
    }

    @Override
    public void set(T t) {
        if (hasPreferences()) {
            onSet();
            String out = jsonMapper.toJson(t);
            getPreferences().edit().putString(key_object, out).apply();
        }
    }

    @Override
    public boolean hasCache() {
        return !isExpired() && hasPreferences() && getPreferences().contains(key_object);
    }
}
