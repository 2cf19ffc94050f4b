package it.ixdevex.selectedbytim.settings;

import e.k;
import e.u;

/**
 * Forwards each value to onStatusUpdated. The value must be a u, or the cast throws
 * ClassCastException.
 */
final class SettingsViewModelConsumer implements k {

    private final SettingsViewModel viewModel;

    private SettingsViewModelConsumer(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static k create(SettingsViewModel viewModel) {
        return new SettingsViewModelConsumer(viewModel);
    }

    @Override
    public void a(Object o) {
        viewModel.onStatusUpdated((u) o);
    }
}
