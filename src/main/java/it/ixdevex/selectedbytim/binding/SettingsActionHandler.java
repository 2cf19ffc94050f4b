package it.ixdevex.selectedbytim.binding;

import it.ixdevex.selectedbytim.settings.SettingsViewModel;

/**
 * The send push now button.
 */
public class SettingsActionHandler implements Runnable {

    private SettingsViewModel settings;

    @Override
    public void run() {
        settings.observeState();
    }

    /**
     * Returns null when settings is null, so the view gets no click handler.
     */
    public SettingsActionHandler withSettings(SettingsViewModel settings) {
        this.settings = settings;
        return settings == null ? null : this;
    }
}
