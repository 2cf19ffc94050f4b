package com.dallero.wallkit.core.settings;

final class PushEnabledAction implements e.c.b_2 {
    private final SettingsPresenter presenter;

    private PushEnabledAction(SettingsPresenter view) {
        this.presenter = view;
    }

    public static e.c.b_2 create(SettingsPresenter view) {
        return new PushEnabledAction(view);
    }

    @Override
    public void a(Object arg) {
        // The argument must be a String naming a Frequency; any other type throws
        // ClassCastException.
        presenter.setPushEnabled((String) arg);
    }
}
