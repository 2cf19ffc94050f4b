/*
 * A Runnable that calls close on an AppDetailPresenter. withDetail stores the presenter and
 * returns null instead of itself when given null.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class HeaderClickAction implements Runnable {

    private AppDetailPresenter detail;

    @Override
    public void run() {
        detail.close();
    }

    public HeaderClickAction withDetail(AppDetailPresenter detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }
}
