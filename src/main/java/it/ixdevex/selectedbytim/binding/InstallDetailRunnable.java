/*
 * Click action that calls close() on the navigator last given to withDetail, which returns null
 * for a null navigator.
 */
package it.ixdevex.selectedbytim.binding;

import com.dallero.wallkit.core.detail.AppDetailNavigator;

public class InstallDetailRunnable implements Runnable {
    private AppDetailNavigator detail;

    public InstallDetailRunnable withDetail(AppDetailNavigator detail) {
        this.detail = detail;
        return detail == null ? null : this;
    }

    @Override
    public void run() {
        detail.close();
    }
}
