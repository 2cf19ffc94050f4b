package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

/**
 * Click action that calls reload() on the detail it was last given.
 */
public class AppDetailRunnable2 implements Runnable {
    private AppDetailPresenter detail1;

    public AppDetailRunnable2 withDetail(AppDetailPresenter detail1) {
        this.detail1 = detail1;
        // Returns null for a null detail, so no click action is handed out without a target.
        return detail1 == null ? null : this;
    }

    @Override
    public void run() {
        detail1.reload();
    }
}
