package it.ixdevex.selectedbytim.settings;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

/**
 * Forwards each value to onStatusUpdated. The value must be a Subscriber, or the cast throws
 * ClassCastException.
 */
final class SettingsViewModelConsumer implements OnSubscribe {

    private final SettingsViewModel viewModel;

    private SettingsViewModelConsumer(SettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public static OnSubscribe create(SettingsViewModel viewModel) {
        return new SettingsViewModelConsumer(viewModel);
    }

    @Override
    public void call(Object o) {
        viewModel.onStatusUpdated((Subscriber) o);
    }
}
