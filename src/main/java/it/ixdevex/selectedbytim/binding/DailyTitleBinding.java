/*
 * Binds a detail view to the daily title layout, where the only bound behaviour is the icon's
 * click action, which calls refresh() on that view. setDetail marks bit 0x1 and invalidateAll bit
 * 0x2, and either bit makes executeBindings rebuild and set the action. No observables are
 * watched, so onFieldChange never reports a change.
 */
package it.ixdevex.selectedbytim.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.AppDetailView;

import it.ixdevex.selectedbytim.R;

public class DailyTitleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first use and rebound to the current view on each pass.
     */
    private DetailTitleRunnable detailRunnable;

    public final TextView titleText;
    private final FrameLayout root;
    private final ImageView icon;
    private AppDetailView detail;
    /**
     * Starts fully set; the constructor's invalidateAll reduces it to 0x2.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view is found by its id at index 2 and is exposed but not bound here, so its
        // tag is left untouched.
        sViewsWithIds.put(R.id.app_detail_title, 2);
    }

    public DailyTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleText = ((TextView) bindings[2]);
        this.root = ((FrameLayout) bindings[0]);
        this.root.setTag(null);
        this.icon = ((ImageView) bindings[1]);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setDetail((AppDetailView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the view, marks 0x1 and schedules a rebind; a null view gives the icon a null click
     * action on the next pass.
     */
    public void setDetail(AppDetailView Detail) {
        this.detail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailTitleRunnable refreshAction = null;
        AppDetailView detail = this.detail;

        // A null detail leaves refreshAction null, and that null is still passed to the icon
        // below.
        if ((dirtyFlags & 0x3L) != 0 && detail != null) {
            if (detailRunnable == null) {
                detailRunnable = new DetailTitleRunnable();
            }
            refreshAction = detailRunnable.withDetail(detail);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setOnClick(icon, refreshAction);
        }
    }

    /**
     * Accepts only a root whose tag equals this layout's tag string; any other tag, including
     * null, throws RuntimeException.
     */
    public static DailyTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/daily_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyTitleBinding(bindingComponent, view);
    }
}
