package com.dallero.wallkit.core.settings;

final class PushEnabledAction implements rx.functions.Action1 {
    private final SettingsPresenter presenter;

    private PushEnabledAction(SettingsPresenter view) {
        this.presenter = view;
    }

    public static rx.functions.Action1 create(SettingsPresenter view) {
        return new PushEnabledAction(view);
    }

    @Override
    public void call(Object arg) {
        // The argument must be a String naming a Frequency; any other type throws
        // ClassCastException.
        presenter.setPushEnabled((String) arg);
    }
}
