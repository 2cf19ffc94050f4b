/*
 * Keeps the discovery screen in step with a RecyclerViewModel. The row list hides while the
 * model's loading or error flag is set, and the model is passed to the included error and loading
 * bindings. setViewModel and flag changes only set dirtyFlags bits and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and redoes only the parts they
 * touch. The constructor ends with invalidateAll, so the first pass sets everything.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallero.recyclerbinding.RecyclerViewModel;
import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.ui.views.RowListView;

import it.ixdevex.selectedbytim.R;

/**
 * Binds the home screen: the row list shows while the view model is neither loading nor failed, and
 * the included error and loading layouts follow the same view model. dirtyFlags bits: 0x1 loading
 * flag, 0x2 error flag, 0x4 view model, 0x8 full refresh.
 */
public class DiscoveryFragmentBinding extends ViewDataBinding {

    /**
     * Slot 0 is the root, 1 the row list, 2 and 3 the included error and loading layouts, 4 the
     * toolbar.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;
    private RecyclerViewModel viewModel;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x8.
     */
    private long dirtyFlags = -1L;
    private final FrameLayout container;
    public final RowListView rowList;
    public final ErrorLayoutBinding errorLayout;
    public final LoadingLayoutBinding loadingLayout;
    public final Toolbar toolbar;

    static {
        // The root view in slot 0 includes both layouts, and their bindings land in slots 2 and 3.
        includes.setIncludes(0, new String[]{"error_layout", "loading_layout"}, new int[]{2, 3},
                new int[]{R.layout.error_layout, R.layout.loading_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
    }

    public DiscoveryFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the loading flag and 1 for the error flag.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.rowList = (RowListView) bindings[1];
        this.rowList.setTag(null);
        this.errorLayout = (ErrorLayoutBinding) bindings[2];
        this.loadingLayout = (LoadingLayoutBinding) bindings[3];
        this.toolbar = (Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x8 lies inside both masks that executeBindings
            // tests (0xf and 0xc), so every section reruns whatever other bits were set.
            dirtyFlags = 0x8L;
        }
        this.errorLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.errorLayout.hasPendingBindings() || this.loadingLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 9 is the id this binding uses for viewModel. Any other id falls through to false,
            // which tells the caller the variable was not taken.
            case 9:
                setViewModel((RecyclerViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(RecyclerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A callback with any fieldId other than 0 sets no bits and reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // slot 0 is the loading flag (0x1), slot 1 the error flag (0x2)
            dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        // Returning true tells the base class the binding is dirty, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so flags set while this pass runs
            // stay in the field for the next pass and are not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RecyclerViewModel viewModel = this.viewModel;
        boolean listVisible = false;

        if ((dirtyFlags & 0xfL) != 0L) {
            ObservableBoolean loading = null;
            ObservableBoolean error = null;
            if (viewModel != null) {
                loading = viewModel.getLoading();
                error = viewModel.getError();
            }
            // Points observable slots 0 and 1 at the current model's flags, so their later changes
            // reach onFieldChange. With no model, both slots get null.
            updateRegistration(0, loading);
            updateRegistration(1, error);
            // null flags count as false
            listVisible = (loading == null || !loading.get()) && (error == null || !error.get());
        }
        // 0xc is the view-model bit or the full refresh, so a change to a flag alone does not pass
        // the model on again.
        if ((dirtyFlags & 0xcL) != 0L) {
            this.errorLayout.setItems(viewModel);
            this.loadingLayout.setItems(viewModel);
        }
        if ((dirtyFlags & 0xfL) != 0L) {
            BindingAdapters.setVisible(this.rowList, listVisible);
        }
        // Runs on every pass, after setItems, so the included bindings apply their pending changes
        // within this same pass.
        this.errorLayout.executePendingBindings();
        this.loadingLayout.executePendingBindings();
    }

    public static DiscoveryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DiscoveryFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.discovery_fragment, root, attachToRoot, bindingComponent);
    }

    public static DiscoveryFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag from inflation is accepted; any other view
        // throws.
        if (!"layout/discovery_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DiscoveryFragmentBinding(bindingComponent, view);
    }
}
