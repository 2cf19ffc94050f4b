/*
 * Adapts the presenter as an RxJava Action1, handing each received value to setPushEnabled.
 */
package com.dallero.wallkit.core.settings;

final class PushEnabledAction implements rx.functions.Action1 {
    private final SettingsPresenter presenter;

    private PushEnabledAction(SettingsPresenter presenter) {
        this.presenter = presenter;
    }

    public static rx.functions.Action1 create(SettingsPresenter presenter) {
        return new PushEnabledAction(presenter);
    }

    @Override
    public void call(Object arg) {
        // Values must be Strings; anything else throws ClassCastException.
        presenter.setPushEnabled((String) arg);
    }
}
