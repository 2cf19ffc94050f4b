/*
 * BookmarkManager that keeps no bookmarks. Each query returns an Observable that emits a single
 * false or empty list and then completes. saveAppInBookmark does nothing, so a saved bookmark
 * never shows up in a later query.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.model.services.BookmarkManager;

import java.util.Collections;
import java.util.List;

class EmptyBookmarkManager implements BookmarkManager {
    final AppModule appModule;

    EmptyBookmarkManager(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public rx.Observable<Boolean> isAppInBookmark(String packageName) {
        return rx.Observable.just(false);
    }

    @Override
    public void saveAppInBookmark(App app, boolean bookmark) {
    }

    @Override
    public rx.Observable<List<String>> areAppsInBookmarks(String... packageName) {
        // Emits an empty list however many package names are passed, including none.
        return rx.Observable.just(Collections.<String>emptyList());
    }

    @Override
    public rx.Observable<List<BookmarkableApp>> loadAllApps() {
        return rx.Observable.just(Collections.<BookmarkableApp>emptyList());
    }
}
