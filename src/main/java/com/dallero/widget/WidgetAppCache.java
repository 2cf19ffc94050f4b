/*
 * Persists a list of WidgetApp entries as JSON in preferences under one key and a save timestamp
 * under another, so callers can tell when the list has gone stale. saveApps replaces the whole
 * list and stamps the current time. saveApp updates or adds a single entry by app id and leaves
 * the timestamp untouched. findApp reads the stored list and looks up an entry by id.
 */
package com.dallero.widget;

import com.dallero.wallkit.model.prefs2.JsonListPrefsSaver;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.prefs2.TimePrefsSaver;
import com.dallero.wallkit.model.services.Clock;

import java.util.List;

public class WidgetAppCache {
    private final Clock clock;
    private final JsonListPrefsSaver<WidgetApp> appsPrefs;
    private final TimePrefsSaver timestampPrefs;

    public WidgetAppCache(PreferencesWrapper sharedPrefs, Clock clock) {
        this.clock = clock;
        this.appsPrefs = new JsonListPrefsSaver<>(sharedPrefs, new com.google.gson.Gson(), "widget_cache", WidgetApp.class);
        this.timestampPrefs =  new TimePrefsSaver(sharedPrefs, clock, "widget_cache_timestamp");
    }

    public List<WidgetApp> getApps() {
        return appsPrefs.get();
    }

    public void saveApps(List<WidgetApp> apps) {
        appsPrefs.save(apps);
        timestampPrefs.saveNow();
    }

    /**
     * The read-modify-write runs under this instance's lock, so two concurrent saveApp calls
     * cannot both read the old list and lose one of the two entries.
     */
    public void saveApp(WidgetApp app) {
        synchronized (this) {
            List<WidgetApp> apps = appsPrefs.get();
            int index = indexOfApp(apps, app);

            // replace an already cached entry with the same id, otherwise append
            if (index != -1) {
                apps.set(index, app);
            } else {
                apps.add(app);
            }

            appsPrefs.save(apps);
        }
    }

    /**
     * Linear scan that returns the position of the first entry whose id equals the given app's id,
     * or -1 when nothing matches, including when the list is empty.
     */
    private int indexOfApp(List<WidgetApp> apps, WidgetApp app) {
        int i = 0;

        for (WidgetApp current : apps) {
            if (current.getAppId().equals(app.getAppId())) {
                return i;
            }

            i++;
        }

        return -1;
    }

    public boolean isCacheExpired() {
        // the cache is considered stale one minute after the last full save
        long cacheAge = clock.now() - timestampPrefs.get();
        // Example: a save at 100000 ms and a current time of 160001 ms give an age of 60001, which
        // exceeds 60000, so the cache is expired; an age of exactly 60000 is not.
        return cacheAge > 1 * 60 * 1000;
    }

    static boolean matchesAppId(String appId, WidgetApp app) {
        return appId.equals(app.getAppId());
    }

    /**
     * Returns the first stored entry with a matching id, or null when none matches.
     */
    public WidgetApp findApp(String appId) {
        return (WidgetApp) com.annimon.stream.Stream.of(getApps())
                .filter(AppIdPredicate.forAppId(appId))
                .findFirst()
                .orElse(null);
    }
}
