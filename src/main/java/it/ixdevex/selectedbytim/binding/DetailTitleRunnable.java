/*
 * Click action that calls refresh() on the view last given to withDetail, which returns null for a
 * null view.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailView;

public class DetailTitleRunnable implements Runnable {
    private AppDetailView detail;

    public DetailTitleRunnable withDetail(AppDetailView detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }

    @Override
    public void run() {
        detail.refresh();
    }
}
