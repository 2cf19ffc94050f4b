/*
 * Builds the app's service objects around the Application it is given, each method returning one
 * implementation of a library interface. Some methods only bind an interface to an object that is
 * already built, such as AppSettings to DailyNotificationSettings and Navigator to
 * AppActionHandler. Others construct objects from the app's resource ids and fixed configuration
 * values. The single Application from the constructor serves as the Context for every method that
 * needs one.
 */
package it.ixdevex.selectedbytim;

import android.app.Application;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.core.pushscheduler.PushSender;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.services.AppLoader;
import com.dallero.wallkit.model.services.BookmarkManager;
import com.dallero.wallkit.model.services.Clock;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.ImageLoader;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.wallkit.ui.services.AnalyticsTrackingHelper;
import com.dallero.wallkit.ui.services.NotificationPresenter;
import com.dallero.wallkit.ui.services.TagContainerManager;

import it.ixdevex.selectedbytim.detail.AppDetailActivity;
import it.ixdevex.selectedbytim.push.TimAndroidNotificationHelper;

public class AppModule {

    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }

    TrackingHelper createTrackingHelper() {
        return new AnalyticsTrackingHelper(application, false, R.xml.global_tracker);
    }

    AppSettings provideNotificationSettings(DailyNotificationSettings notificationSettings) {
        return notificationSettings;
    }

    ContainerHolderManager provideContainerHolder(TrackingHelper tracker) {
        return new TagContainerManager(application, tracker, "GTM-XXXXXX", R.raw.tag_config_default, false);
    }

    PushSender provideNotificationBuilder(ImageLoader imageLoader) {
        // NotificationPresenter and TimAndroidNotificationHelper below receive the same launcher
        // icon, drawables, layout and view ids, with AppDetailActivity as the activity class, so a
        // change to the notification layout ids has to be made in both.
        return new NotificationPresenter(application, imageLoader, AppDetailActivity.class,
                R.mipmap.icon_launcher, R.drawable.notification_bg, R.drawable.notification_icon,
                R.layout.notification, R.id.notification_bottom, R.id.notification_bg,
                R.id.notification_title, R.id.notification_content, R.id.notification_icon_small);
    }

    TimAndroidNotificationHelper provideAndroidNotificationHelper(ImageLoader imageLoader) {
        return new TimAndroidNotificationHelper(application, imageLoader, AppDetailActivity.class,
                R.mipmap.icon_launcher, R.drawable.notification_bg, R.drawable.notification_icon,
                R.layout.notification, R.id.notification_bottom, R.id.notification_bg,
                R.id.notification_title, R.id.notification_content, R.id.notification_icon_small);
    }

    it.shared.mvvm.rx.HttpClient provideHttpClient() {
        return new ExceptionReporter();
    }

    /**
     * Binds the Navigator interface to the injected AppActionHandler, so library code that asks
     * for a Navigator gets this app's handler.
     */
    Navigator provideActionHandler(AppActionHandler appActionHandler) {
        return appActionHandler;
    }

    PushCoordinator provideNotificationScheduler(AppSettings appSettings, PushSender pushSender,
                                                 TrackingHelper trackingHelper, Clock clock,
                                                 AppLoader appLoader, PreferencesWrapper preferences,
                                                 ContainerHolderManager containerHolderManager) {
        // The string "22" is passed on unchanged; MainActivity passes the same literal in its
        // AppListArgument.
        return new PushCoordinator(appSettings, pushSender, trackingHelper, clock, appLoader, preferences, containerHolderManager, "22");
    }

    BookmarkManager provideBookmarkManager() {
        // Each call creates a new EmptyBookmarkManager, which stores nothing, so bookmarking has
        // no lasting effect in this app.
        return  new EmptyBookmarkManager(this);
    }
}
