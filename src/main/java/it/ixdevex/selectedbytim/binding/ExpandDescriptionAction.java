/*
 * A Runnable that asks an AppDetailPresenter to expand its description. withDetail stores the
 * presenter and returns null instead of itself when given null.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class ExpandDescriptionAction implements Runnable {

    private AppDetailPresenter detail;

    @Override
    public void run() {
        detail.expandDescription();
    }

    public ExpandDescriptionAction withDetail(AppDetailPresenter detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }
}
