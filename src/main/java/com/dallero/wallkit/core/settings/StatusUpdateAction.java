package com.dallero.wallkit.core.settings;

import rx.Observable.OnSubscribe;
import rx.Subscriber;

final class StatusUpdateAction implements OnSubscribe {
    private final SettingsPresenter presenter;

    private StatusUpdateAction(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static OnSubscribe create(SettingsPresenter presenter) {
        return new StatusUpdateAction(presenter);
    }

    @Override
    public void call(Object arg) {
        // The argument must be a Subscriber; any other type throws ClassCastException here.
        presenter.onStatusUpdated((Subscriber) arg);
    }
}
