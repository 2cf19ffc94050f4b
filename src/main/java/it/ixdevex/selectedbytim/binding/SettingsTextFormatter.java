package it.ixdevex.selectedbytim.binding;

import it.ixdevex.selectedbytim.settings.SettingsViewModel;

/**
 * The privacy policy row.
 */
public class SettingsTextFormatter implements Runnable {

    private SettingsViewModel settings;

    @Override
    public void run() {
        settings.openAppPage();
    }

    /**
     * Returns null when settings is null, so the view gets no click handler.
     */
    public SettingsTextFormatter withSettings(SettingsViewModel settings) {
        this.settings = settings;
        return settings == null ? null : this;
    }
}
