package it.ixdevex.selectedbytim.binding;

import it.ixdevex.selectedbytim.settings.SettingsViewModel;

/**
 * The second layout preview button.
 */
public class SettingsSwitchHandler implements Runnable {

    private SettingsViewModel settings;

    @Override
    public void run() {
        settings.showSecondLayout();
    }

    /**
     * Returns null when settings is null, so the view gets no click handler.
     */
    public SettingsSwitchHandler withSettings(SettingsViewModel settings) {
        this.settings = settings;
        return settings == null ? null : this;
    }
}
