/*
 * View model of the discovery list, built on AppListViewModel. On each resume, when no widget ids
 * are stored and two days have elapsed per the time saver under widget_discovery_dialog, it asks
 * the navigator to open a layout and saves the current time. Only its first load is held back by a
 * two-second timer.
 */
package it.ixdevex.selectedbytim.discovery;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.applist.AppListViewModel;
import com.dallero.wallkit.model.BookmarkableApp;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.prefs2.TimePrefsSaver;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.widget.WidgetPrefsStore;

import it.shared.mvvm.rx.HttpClient;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DiscoveryPresenter extends AppListViewModel {

    private final WidgetPrefsStore widgetPrefsStore;

    private final TimePrefsSaver discoveryPrefs;

    private boolean firstLoad = true;


    public DiscoveryPresenter(HttpClient errorHandler, AppLoader loaderService, BookmarkManager bookmarkManager, TrackingHelper trackingHelper,
                              Navigator navigator, AppSettings appSettings, Clock clock, PreferencesWrapper prefs, WidgetPrefsStore widgetPrefsStore) {
        super(errorHandler, loaderService, bookmarkManager, trackingHelper, navigator, appSettings, clock);
        this.widgetPrefsStore = widgetPrefsStore;

        // Saves times under the widget_discovery_dialog key using the shared clock.
        this.discoveryPrefs = new TimePrefsSaver(prefs, clock, "widget_discovery_dialog");
    }


    @Override
    public void resume() {
        super.resume();
        // The widget ids are read on every resume; saveNow records this showing for the next
        // isDaysElapsed check.
        if (this.widgetPrefsStore.getWidgetIds().length == 0 && this.discoveryPrefs.isDaysElapsed(2)) {
            this.navigator.openLayout(activityHolder, null);
            this.discoveryPrefs.saveNow();
        }
    }

    /**
     * On the first load the apps are combined with a 2 second timer, so they are not emitted sooner.
     */
    @Override
    protected Observable<List<BookmarkableApp>> applyLoadTransform(Observable<List<BookmarkableApp>> ba) {
        // firstLoad is cleared before zipping, so only the first call is delayed. zipWith emits no
        // earlier than the timer's single tick after 2 s, and because the timer emits once, the
        // zipped stream yields only the first list.
        if (this.firstLoad) {
            this.firstLoad = false;
            return ba.zipWith(Observable.timer(2L, TimeUnit.SECONDS), PassThroughCombiner.getInstance());
        } else {
            return super.applyLoadTransform(ba);
        }
    }

    // keeps the list and ignores the timer value
    static List passList(List list, Long timerValue) {
        return list;
    }
}
