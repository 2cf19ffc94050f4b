package it.ixdevex.selectedbytim.binding;

import it.ixdevex.selectedbytim.settings.SettingsViewModel;

/**
 * The web site row.
 */
public class SettingsLinkHandler implements Runnable {

    private SettingsViewModel settings;

    @Override
    public void run() {
        settings.openSite();
    }

    /**
     * Returns null when settings is null, so the view gets no click handler.
     */
    public SettingsLinkHandler withSettings(SettingsViewModel settings) {
        this.settings = settings;
        return settings == null ? null : this;
    }
}
