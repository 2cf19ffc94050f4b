/*
 * Click action that calls reload() on the presenter it was last given; withDetail returns null
 * instead of itself for a null presenter.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class AppDetailReloadRunnable implements Runnable {
    private AppDetailPresenter detail;

    public AppDetailReloadRunnable withDetail(AppDetailPresenter detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }

    @Override
    public void run() {
        detail.reload();
    }
}
