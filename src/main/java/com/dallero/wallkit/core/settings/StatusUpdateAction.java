package com.dallero.wallkit.core.settings;

import e.k;
import e.u;

final class StatusUpdateAction implements k {
    private final SettingsPresenter presenter;

    private StatusUpdateAction(SettingsPresenter view) {
        this.presenter = view;
    }

    public static k create(SettingsPresenter view) {
        return new StatusUpdateAction(view);
    }

    @Override
    public void a(Object arg) {
        // The argument must be a u; any other type throws ClassCastException here.
        presenter.onStatusUpdated((u) arg);
    }
}
