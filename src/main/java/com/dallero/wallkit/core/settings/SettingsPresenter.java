package com.dallero.wallkit.core.settings;

import android.databinding.k;
import android.os.Parcelable;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Frequency;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.ObservableBindings;
import com.dallero.wallkit.core.layout.LayoutType;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.wallkit.model.services.WakefulServiceScheduler;

import e.u;

import it.a.a.a.g;
import it.a.a.a.h;

/**
 * Settings screen logic: keeps the model's push frequency in step with AppSettings, and tracks the
 * view and frequency changes.
 */
public class SettingsPresenter extends g {

    private final PushCoordinator pushScheduler;
    protected final AppSettings pushSettings;
    private final WakefulServiceScheduler serviceScheduler;
    protected final Navigator navigator;
    private final TrackingHelper trackingHelper;
    private k listener;
    private final ContainerHolderManager containerManager;

    public SettingsPresenter(ContainerHolderManager containerManager, h modelLoader,
                             PushCoordinator pushScheduler, AppSettings pushSettings,
                             WakefulServiceScheduler serviceScheduler, Navigator navigator,
                             TrackingHelper trackingHelper) {
        super(modelLoader);
        this.pushScheduler = pushScheduler;
        this.pushSettings = pushSettings;
        this.serviceScheduler = serviceScheduler;
        this.navigator = navigator;
        this.trackingHelper = trackingHelper;
        this.containerManager = containerManager;

        // The listener must exist before i() runs, because i() hands it to the model's push
        // frequency.
        createListener();
    }

    private void createListener() {
        // Kept in a field so the same instance is passed both times in i().
        listener = ObservableBindings.bindString(PushEnabledAction.create(this));
    }

    /**
     * Reached through PushEnabledAction; freqString must be exactly a Frequency constant name, or
     * valueOf throws IllegalArgumentException.
     */
    public void setPushEnabled(String freqString) {
        Frequency freq = Frequency.valueOf(freqString);
        pushSettings.setFrequency(freq);
        trackingHelper.trackEvent("Push enabled", freqString);
    }

    @Override
    public void i() {
        super.i();
        ((SettingsModel) e_3).getPushFrequency().b(listener);
        // The frequency written into the model comes from AppSettings, not from the model's
        // earlier value.
        String freqString = pushSettings.getFrequency().name();
        ((SettingsModel) e_3).getPushFrequency().a(freqString);

        ((SettingsModel) e_3).getPushFrequency().a(listener);
        // The flag lives on the model, so "Settings" is tracked once per model instance rather
        // than on every i() call.
        if (((SettingsModel) e_3).isViewTracked() == false) {
            trackingHelper.trackView("Settings");
            ((SettingsModel) e_3).setViewTracked(true);
        }
    }

    @Override
    protected Parcelable p() {
        return createModel();
    }

    /**
     * Subclasses may override this to supply their own SettingsModel.
     */
    protected SettingsModel createModel() {
        return new SettingsModel();
    }

    public void observeState() {
        a(e.c_2.a(StatusUpdateAction.create(this)), e.c.c_2.a(), e.c.c_2.a());
    }

    void onStatusUpdated(u subscriber) {
        // The push goes out before the subscriber is notified.
        resetPushSchedule();
        subscriber.k_();
    }

    private void resetPushSchedule() {

        pushScheduler.sendPush();
    }

    public void refreshSettings() {
        containerManager.refresh();
    }

    public void showFirstLayout() {
        navigator.openLayout(g_3, LayoutType.LAYOUT_1);
    }

    public void showSecondLayout() {
        navigator.openLayout(g_3, LayoutType.LAYOUT_2);
    }

    public void openAppPage() {
        navigator.openSettings(h_3);
    }

    public String getPushStatusText() {
        // Shows the enum constant name as is, e.g. "Push Status: " followed by the Frequency name.
        return "Push Status: " + pushSettings.getFrequency().name();
    }
}
