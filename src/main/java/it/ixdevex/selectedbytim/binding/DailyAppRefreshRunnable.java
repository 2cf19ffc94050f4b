/*
 * Adapts a presenter's refresh method to the Runnable interface.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class DailyAppRefreshRunnable implements Runnable{
    private AppDetailPresenter value;
    public DailyAppRefreshRunnable setDetail(AppDetailPresenter value) {
        this.value = value;
        // A null presenter yields null, so bound views get no action rather than one that would
        // fail in run.
        return value == null ? null : this;
    }
    @Override
    public void run() {
        this.value.refresh();
    }
}
