package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailNavigator;

/**
 * Click action that calls close() on the navigator it was last given. withDetail returns null for
 * a null navigator.
 */
public class InstallDetailRunnable implements Runnable {
    private AppDetailNavigator detail1;

    public InstallDetailRunnable withDetail(AppDetailNavigator detail1) {
        this.detail1 = detail1;
        return detail1 == null ? null : this;
    }

    @Override
    public void run() {
        detail1.close();
    }
}
