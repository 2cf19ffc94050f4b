package it.ixdevex.selectedbytim.binding;

import it.ixdevex.selectedbytim.settings.SettingsViewModel;

/**
 * The terms of use row.
 */
public class SettingsIconHandler implements Runnable {

    private SettingsViewModel settings;

    @Override
    public void run() {
        settings.openTerms();
    }

    /**
     * Returns null when settings is null, so the view gets no click handler.
     */
    public SettingsIconHandler withSettings(SettingsViewModel settings) {
        this.settings = settings;
        return settings == null ? null : this;
    }
}
