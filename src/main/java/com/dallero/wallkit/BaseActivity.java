package com.dallero.wallkit;

import it.mvvm.core.ViewModel;

/**
 * A ViewModelActivity whose subclasses make their view model in createViewModel().
 */
public abstract class BaseActivity<VM extends ViewModel> extends ViewModelActivity<VM> {

    public abstract ViewModel createViewModel();

    @Override
    public ViewModel getComponent() {
        return createViewModel();
    }
}
