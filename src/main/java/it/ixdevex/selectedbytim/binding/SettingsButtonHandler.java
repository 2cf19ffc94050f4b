package it.ixdevex.selectedbytim.binding;

import it.ixdevex.selectedbytim.settings.SettingsViewModel;

/**
 * The refresh config button.
 */
public class SettingsButtonHandler implements Runnable {

    private SettingsViewModel settings;

    @Override
    public void run() {
        settings.refreshSettings();
    }

    /**
     * Returns null when settings is null, so the view gets no click handler.
     */
    public SettingsButtonHandler withSettings(SettingsViewModel settings) {
        this.settings = settings;
        return settings == null ? null : this;
    }
}
