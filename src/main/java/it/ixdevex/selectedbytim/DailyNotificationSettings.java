/*
 * Supplies daily notification and app list settings from two sources: remote configuration read
 * through a ContainerHolderManager, and the user's push frequency kept in preferences. Texts are
 * localized strings from the container. The time, layout, timeout and image come from container
 * keys, with built-in defaults for time, layout and timeout. The rx methods expose the same keys
 * as streams. getConfigUpdates emits one null for each container emission, a signal that carries
 * no payload.
 */
package it.ixdevex.selectedbytim;

import com.dallero.wallkit.core.AppSettings;
import com.dallero.wallkit.core.Frequency;
import com.dallero.wallkit.core.detail.PushLayout;
import com.dallero.wallkit.model.prefs2.PreferencesWrapper;
import com.dallero.wallkit.model.prefs2.StringPrefsSaver;
import com.dallero.wallkit.model.services.ContainerHolderManager;
import com.dallero.wallkit.model.services.TimeOfTheDay;

public class DailyNotificationSettings implements AppSettings {

    private ContainerHolderManager containerHolder;
    private final StringPrefsSaver pushEnabledPref;

    public DailyNotificationSettings(ContainerHolderManager containerHolder, PreferencesWrapper preferences) {
        this.containerHolder = containerHolder;
        // Stored under "push_enabled_enum" with ON as the default, so a fresh install reports
        // Frequency.ON.
        pushEnabledPref = new StringPrefsSaver(preferences, "push_enabled_enum", Frequency.ON.name());
    }

    @Override
    public String getNotificationTitle() {
        return containerHolder.getLocalizedString(R.string.daily_notification_title);
    }

    @Override
    public String getNotificationText() {
        return containerHolder.getLocalizedString(R.string.daily_notification_text);
    }

    @Override
    public String getNotificationImage() {
        return containerHolder.getString("daily_notification_image");
    }

    @Override
    public TimeOfTheDay getNotificationTime() {
        // the time is stored as HHMM
        int hhmm = containerHolder.getInt("daily_notification_time", 1200);
        // The default 1200 gives hour 12, minute 0; a stored 930 gives hour 9, minute 30.
        return new TimeOfTheDay(hhmm / 100, hhmm % 100);
    }

    @Override
    public rx.Observable<Integer> getNotificationTimeObservable() {
        // Emits the raw HHMM integer rather than a TimeOfTheDay, so subscribers have to split it
        // by 100 themselves.
        return containerHolder.getIntObservable("daily_notification_time", 1200);
    }

    @Override
    public rx.Observable<PushLayout> getPushLayoutObservable() {
        // A value that is not a PushLayout name makes valueOf throw IllegalArgumentException.
        // onErrorReturn then emits LAYOUT_1, and the stream completes.
        return containerHolder.getStringObservable("push_layout", PushLayout.LAYOUT_1.name())
                .map(LayoutParser.getInstance())
                .onErrorReturn(LayoutFallback.getInstance());
    }

    @SuppressWarnings("WeakerAccess")
    static PushLayout fallbackLayout(Throwable throwable) {
        // The throwable is ignored, so every error maps to LAYOUT_1.
        return PushLayout.LAYOUT_1;
    }

    @Override
    public Frequency getFrequency() {
        final String frequency = pushEnabledPref.get();
        // DAILY and WEEKLY are stored back as ON
        if (frequency.equals(Frequency.DAILY.name()) || frequency.equals(Frequency.WEEKLY.name())) {
            // After this rewrite, the next call takes the valueOf branch and returns ON without
            // saving again.
            pushEnabledPref.save(Frequency.ON.name());
            return Frequency.ON;
        } else {
            // Any other stored string must be the name of a Frequency constant, or valueOf throws
            // IllegalArgumentException.
            return Frequency.valueOf(frequency);
        }
    }

    @Override
    public void setFrequency(Frequency frequency) {
        pushEnabledPref.save(frequency.name());
    }

    @Override
    public String getInstallCallToAction() {
        return containerHolder.getLocalizedString(R.string.install_call_to_action);
    }

    @Override
    public int getAppListTimeout() {
        // Defaults to 8 when the container has no "app_list_timeout" value.
        return containerHolder.getInt("app_list_timeout", 8);
    }

    @Override
    public String getDailyTitle() {
        // The localized fallback is fetched on every call, even when the container has a
        // "daily_title" value.
        return containerHolder.getString("daily_title", containerHolder.getLocalizedString(R.string.daily_title));
    }

    static Void ignoreContainer(ContainerHolderManager containerHolderManager) {
        // Always returns null; ContainerHolderMapper uses it to map container emissions to Void.
        return null;
    }

    @Override
    public rx.Observable<Void> getConfigUpdates() {
        return containerHolder.asObservable()
                .map(ContainerHolderMapper.getInstance());
    }

    @Override
    public int getNotificationIcon() {
        return R.drawable.notification_icon;
    }

    // The names the library's callers also use; each is the method above under another name.

    @Override
    public String getTitle() {
        return getNotificationTitle();
    }

    @Override
    public String getSubtitle() {
        return getNotificationText();
    }

    @Override
    public String getImageUrl() {
        return getNotificationImage();
    }

    @Override
    public TimeOfTheDay getTimeOfTheDay() {
        return getNotificationTime();
    }

    @Override
    public int getHours() {
        return getAppListTimeout();
    }

    @Override
    public rx.Observable<Void> getRefreshSignal() {
        return getConfigUpdates();
    }

    @Override
    public String getSource() {
        return getInstallCallToAction();
    }
}
