/*
 * Adapts a detail presenter to Runnable: withDetail stores it, returning null for null input, and
 * run closes it.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class AppDetailRunnable implements Runnable {
    private AppDetailPresenter mDetail;

    public AppDetailRunnable withDetail(AppDetailPresenter detail) {
        mDetail = detail;
        return detail == null ? null : this;
    }

    @Override
    public void run() {
        mDetail.close();
    }
}
