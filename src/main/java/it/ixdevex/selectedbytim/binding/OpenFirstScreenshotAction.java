/*
 * A Runnable that asks an AppDetailPresenter to open the first screenshot. withDetail stores the
 * presenter and returns null instead of itself when given null.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

public class OpenFirstScreenshotAction implements Runnable {

    private AppDetailPresenter detail;

    @Override
    public void run() {
        detail.openFirstScreenshot();
    }

    public OpenFirstScreenshotAction withDetail(AppDetailPresenter detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }
}
