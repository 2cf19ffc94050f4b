/*
 * Backs the settings screen, keeping the model's push-frequency property in step with the stored
 * AppSettings value and turning user changes into stored settings and tracking events. A change to
 * that property reaches setPushEnabled through the callback built in createListener, which wraps
 * PushEnabledAction. observeState subscribes to an observable whose subscription, via
 * StatusUpdateAction, calls sendPush and then completes. The remaining methods hand off to the
 * navigator, the container manager or the settings text.
 */
package com.dallero.wallkit.core.settings;

import android.databinding.Observable.OnPropertyChangedCallback;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Frequency;
import com.dallero.wallkit.core.Navigator;
import com.dallero.wallkit.core.ObservableBindings;
import com.dallero.wallkit.core.layout.LayoutType;
import com.dallero.wallkit.core.pushscheduler.PushCoordinator;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.TrackingHelper;
import com.dallero.wallkit.model.services.WakefulServiceScheduler;

import rx.Subscriber;

import it.shared.mvvm.rx.HttpClient;
import it.shared.mvvm.rx.RxViewModel;

public class SettingsPresenter extends RxViewModel {

    private final PushCoordinator pushScheduler;
    protected final AppSettings pushSettings;
    private final WakefulServiceScheduler serviceScheduler;
    protected final Navigator navigator;
    private final TrackingHelper trackingHelper;
    private OnPropertyChangedCallback listener;
    private final ContainerHolderManager containerManager;

    public SettingsPresenter(ContainerHolderManager containerManager, HttpClient httpClient,
                             PushCoordinator pushScheduler, AppSettings pushSettings,
                             WakefulServiceScheduler serviceScheduler, Navigator navigator,
                             TrackingHelper trackingHelper) {
        super(httpClient);
        this.pushScheduler = pushScheduler;
        this.pushSettings = pushSettings;
        this.serviceScheduler = serviceScheduler;
        this.navigator = navigator;
        this.trackingHelper = trackingHelper;
        this.containerManager = containerManager;

        // The listener must exist before resume() runs, because resume() hands it to the model's push
        // frequency.
        createListener();
    }

    private void createListener() {
        // Kept in a field so the same instance is passed both times in resume().
        listener = ObservableBindings.bindString(PushEnabledAction.create(this));
    }

    public void setPushEnabled(String freqString) {
        // The string is a frequency name, and resume() fills the model with name(), so the value
        // read back matches what valueOf expects.
        Frequency freq = Frequency.valueOf(freqString);
        pushSettings.setFrequency(freq);
        trackingHelper.trackEvent("Push enabled", freqString);
    }

    @Override
    public void resume() {
        super.resume();
        ((SettingsModel) model).getPushFrequency().removeOnPropertyChangedCallback(listener);
        // The callback was detached just above, so writing the saved frequency into the model does
        // not reach setPushEnabled and log a "Push enabled" event. Detaching first also keeps
        // repeated resumes from registering it twice.
        String freqString = pushSettings.getFrequency().name();
        ((SettingsModel) model).getPushFrequency().setValue(freqString);

        ((SettingsModel) model).getPushFrequency().addOnPropertyChangedCallback(listener);
        // The flag lives on the model, so "Settings" is tracked once per model instance rather
        // than on every resume() call.
        if (((SettingsModel) model).isViewTracked() == false) {
            trackingHelper.trackView("Settings");
            ((SettingsModel) model).setViewTracked(true);
        }
    }

    @Override
    protected SettingsModel createModel() {
        return new SettingsModel();
    }

    public void observeState() {
        // Each subscription runs onStatusUpdated once, and both handlers passed are no-ops, so the
        // push is the whole effect.
        subscribe(rx.Observable.create(StatusUpdateAction.create(this)), rx.functions.Actions.empty(), rx.functions.Actions.empty());
    }

    void onStatusUpdated(Subscriber subscriber) {
        resetPushSchedule();
        // Completion is signalled only after sendPush returns; if sendPush throws, onCompleted is
        // not reached.
        subscriber.onCompleted();
    }

    private void resetPushSchedule() {

        pushScheduler.sendPush();
    }

    public void refreshSettings() {
        containerManager.refresh();
    }

    public void showFirstLayout() {
        navigator.openLayout(activityHolder, LayoutType.LAYOUT_1);
    }

    public void showSecondLayout() {
        navigator.openLayout(activityHolder, LayoutType.LAYOUT_2);
    }

    public void openAppPage() {
        navigator.openSettings(activity);
    }

    public String getPushStatusText() {
        return "Push Status: " + pushSettings.getFrequency().name();
    }
}
