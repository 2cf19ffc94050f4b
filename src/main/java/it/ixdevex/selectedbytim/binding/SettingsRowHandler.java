package it.ixdevex.selectedbytim.binding;

import it.ixdevex.selectedbytim.settings.SettingsViewModel;

/**
 * The first layout preview button.
 */
public class SettingsRowHandler implements Runnable {

    private SettingsViewModel settings;

    @Override
    public void run() {
        settings.showFirstLayout();
    }

    /**
     * Returns null when settings is null, so the view gets no click handler.
     */
    public SettingsRowHandler withSettings(SettingsViewModel settings) {
        this.settings = settings;
        return settings == null ? null : this;
    }
}
