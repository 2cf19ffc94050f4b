package it.ixdevex.selectedbytim.binding;

import it.ixdevex.selectedbytim.settings.SettingsViewModel;

/**
 * The test notification button.
 */
public class SettingsRadioHandler implements Runnable {

    private SettingsViewModel settings;

    @Override
    public void run() {
        settings.sendTestNotification();
    }

    /**
     * Returns null when settings is null, so the view gets no click handler.
     */
    public SettingsRadioHandler withSettings(SettingsViewModel settings) {
        this.settings = settings;
        return settings == null ? null : this;
    }
}
