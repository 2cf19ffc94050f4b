/*
 * Adapts a presenter's onAppClick to the Runnable interface.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.applist.AppItemPresenter;

public class AppListItemRunnable implements Runnable{
    private AppItemPresenter value;
    public AppListItemRunnable setAppListItem(AppItemPresenter value) {
        this.value = value;
        // A null presenter yields null, so callers pass no action rather than one that would fail
        // in run.
        return value == null ? null : this;
    }
    @Override
    public void run() {
        this.value.onAppClick();
    }
}
