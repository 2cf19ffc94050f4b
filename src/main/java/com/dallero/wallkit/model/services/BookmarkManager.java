package com.dallero.wallkit.model.services;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;

import java.util.List;

/**
 * Starred apps.
 */
public interface BookmarkManager {
    rx.Observable<Boolean> isAppInBookmark(String appId);

    void saveAppInBookmark(App app, boolean bookmark);

    /**
     * Emits the ids among appIds that are bookmarked.
     */
    rx.Observable<List<String>> areAppsInBookmarks(String... appIds);

    rx.Observable<List<BookmarkableApp>> loadAllApps();
}
