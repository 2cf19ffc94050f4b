/*
 * A Runnable that calls openLayout3 on an AppDetailPresenter. withDetail stores the presenter and
 * returns null instead of itself when given null.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class OpenLayout3Action implements Runnable {

    private AppDetailPresenter detail;

    @Override
    public void run() {
        detail.openLayout3();
    }

    public OpenLayout3Action withDetail(AppDetailPresenter detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }
}
