package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailView;

/**
 * Click action that calls refresh() on the detail it was last given. withDetail returns null for a
 * null detail.
 */
public class DetailTitleRunnable implements Runnable {
    private AppDetailView detail1;

    public DetailTitleRunnable withDetail(AppDetailView detail1) {
        this.detail1 = detail1;
        return detail1 == null ? null : this;
    }

    @Override
    public void run() {
        detail1.refresh();
    }
}
