/*
 * Adapts a presenter's onCoverClick to a View click listener and forwards the clicked view.
 */
package it.ixdevex.selectedbytim.binding;

import android.view.View;

import com.dallero.wallkit.core.applist.AppItemPresenter;

public class AppRowClickListener implements View.OnClickListener{
    private AppItemPresenter value;
    public AppRowClickListener setAppListItem(AppItemPresenter value) {
        this.value = value;
        // A null presenter yields null, so the binding removes the click listener rather than
        // installing one that would fail.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onCoverClick(view);
    }
}
