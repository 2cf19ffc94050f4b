package it.ixdevex.selectedbytim;

import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.model.services.BookmarkManager;

import java.util.Collections;
import java.util.List;

/**
 * Keeps nothing. saveAppInBookmark does nothing, and every query is answered with false or an
 * empty list, whatever package is asked for.
 */
class EmptyBookmarkManager implements BookmarkManager {
    final AppModule appModule;

    EmptyBookmarkManager(AppModule appModule) {
        this.appModule = appModule;
    }

    @Override
    public e.c_2<Boolean> isAppInBookmark(String packageName) {
        return e.c_2.b(false);
    }

    @Override
    public void saveAppInBookmark(App app, boolean bookmark) {
    }

    @Override
    public e.c_2<List<String>> areAppsInBookmarks(String... packageName) {
        return e.c_2.b(Collections.<String>emptyList());
    }

    @Override
    public e.c_2<List<BookmarkableApp>> loadAllApps() {
        return e.c_2.b(Collections.<BookmarkableApp>emptyList());
    }
}
