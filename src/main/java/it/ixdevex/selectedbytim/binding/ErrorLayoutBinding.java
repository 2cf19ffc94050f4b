/*
 * Shows a retry area when a loadable model reports an error and is not loading, and makes the root
 * layout call reload() on that model when clicked. setItems sets bit 0x4 and invalidateAll bit
 * 0x8, while changes of the watched error and loading observables set 0x1 and 0x2. executeBindings
 * reads and clears those bits, then rewrites the click action and the visibility. The loading
 * observable is consulted only when the error flag is true.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.ObservableBoolean;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.dallero.wallkit.BindingAdapters;

public class ErrorLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once and rebound to the current model on each pass that sets the click action.
     */
    private ErrorItemsRunnable itemsRunnable;

    private final LinearLayout mboundView0;
    private com.dallero.recyclerbinding.LoadableModel items;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ErrorLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the error flag and 1 for the loading flag.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
                setItems((com.dallero.recyclerbinding.LoadableModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks 0x4 and schedules a rebind; a null model yields a null click action
     * and a hidden view.
     */
    public void setItems(com.dallero.recyclerbinding.LoadableModel Items) {
        this.items = Items;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeError((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeError(ObservableBoolean Error, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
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
        ObservableBoolean itemsError = null;
        boolean error = false;
        ErrorItemsRunnable retryAction = null;
        com.dallero.recyclerbinding.LoadableModel items = this.items;

        // Any input bit re-reads the error flag; a missing flag counts as no error.
        if ((dirtyFlags & 0xfL) != 0) {
            if (items != null) {
                itemsError = items.getError();
            }
            updateRegistration(0, itemsError);
            if (itemsError != null) {
                error = itemsError.get();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x20 marks the error branch that reads the loading flag; 0x10 marks no error.
                if (error) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0xc: the action is rebuilt only when the model is set or everything is invalidated,
            // not when a flag changes.
            if ((dirtyFlags & 0xcL) != 0 && items != null) {
                if (itemsRunnable == null) {
                    itemsRunnable = new ErrorItemsRunnable();
                }
                retryAction = itemsRunnable.withItems(items);
            }
        }

        // the error view is shown only when there is an error and nothing is loading
        boolean errorVisible;
        // Example: error true and loading false set 0x20, the loading flag reads false, so
        // errorVisible is true; with loading true it is false. The loading observable is
        // registered only on passes that took the error branch.
        if ((dirtyFlags & 0x20L) != 0) {
            ObservableBoolean itemsLoading = null;
            if (items != null) {
                itemsLoading = items.getLoading();
            }
            updateRegistration(1, itemsLoading);
            errorVisible = itemsLoading == null || !itemsLoading.get();
        } else {
            errorVisible = false;
        }
        // No error hides the view regardless of loading.
        if ((dirtyFlags & 0xfL) != 0) {
            if (!error) {
                errorVisible = false;
            }
        } else {
            errorVisible = false;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setOnClick(this.mboundView0, retryAction);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setVisible(this.mboundView0, errorVisible);
        }
    }

    /**
     * Accepts only a root whose tag equals this layout's tag string; any other tag, including
     * null, throws RuntimeException.
     */
    public static ErrorLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/error_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ErrorLayoutBinding(bindingComponent, view);
    }
}
