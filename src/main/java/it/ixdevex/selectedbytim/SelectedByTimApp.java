/*
 * Application that builds the dependency component once in onCreate and exposes it through
 * getComponent and getAppComponent; both return null before onCreate runs. Setup runs in this
 * order: crash reporting, the component from the three modules, container manager init, default
 * font, and finally a startup task added to the shared task queue. initServices registers GCM and
 * then starts Adform tracking. Any Throwable from Adform is caught and logged.
 */
package it.ixdevex.selectedbytim;

import android.app.Application;
import android.util.Log;

import com.dallero.tasks.TaskQueues;
import com.dallero.wallkit.ComponentHolder;
import com.dallero.wallkit.CoreModule;
import com.dallero.widget.WidgetModule;

import instal.gcmlib.Core.GcmManager.GcmProvider;

public class SelectedByTimApp extends Application implements ComponentHolder {
    private AppComponent appComponent;

    @Override
    public Object getComponent() {
        return getAppComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());

        appComponent = AppComponentImpl.builder()
                .setAppModule(new AppModule(this))
                .setCoreModule(new CoreModule("it.ixdevex.selectedbytim", false, this, "YOUR_APP_ID", "YOUR_API_KEY"))
                .setWidgetModule(new WidgetModule(false, WidgetProviderICS.class))
                .build();
        // Runs right after the component is built and before the startup task is queued.
        appComponent.getContainerHolderManager().init();

        // default font and the attribute holding per-view font paths
        uk.co.chrisjenx.calligraphy.CalligraphyConfig.initDefault(
                new uk.co.chrisjenx.calligraphy.CalligraphyConfig.Builder()
                        .setDefaultFontPath(getDefaultFontPath())
                        .setFontAttrId(R.attr.fontPath)
                        .build()
        );

        TaskQueues.shared(this).add(AppStartupTask.create(this));
    }

    @SuppressWarnings("WeakerAccess")
    final void initServices() {
        GcmProvider.auto(this);
        initAdformTracking();
    }

    private void initAdformTracking() {
        // Adform tracking sdk
        try {
            com.ixridor.adformtrackingsdk.Tracker.setHttpsEnabled(true);
            com.ixridor.adformtrackingsdk.Tracker.setEnabled(true);
            com.ixridor.adformtrackingsdk.Tracker.startTracking(this, 307530);
        } catch (Throwable e) {
            Log.e("Adform", "Unable to start adform tracking sdk", e);
        }
    }

    private String getDefaultFontPath() {
        // Falls back to the bundled OpenSans path only when getResources() returns null.
        return getResources() != null ? getResources().getString(R.string.font_default) : "fonts/OpenSans-Regular.ttf";
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
