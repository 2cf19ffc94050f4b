/*
 * A Runnable that calls openLayout1 on an AppDetailPresenter. withDetail stores the presenter and
 * returns null instead of itself when given null.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class OpenLayout1Action implements Runnable {

    private AppDetailPresenter detail;

    @Override
    public void run() {
        detail.openLayout1();
    }

    public OpenLayout1Action withDetail(AppDetailPresenter detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }
}
