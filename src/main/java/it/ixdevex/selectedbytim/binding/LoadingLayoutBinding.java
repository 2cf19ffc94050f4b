/*
 * Drives the loading indicator from a loadable model's loading flag: the shadow frame root and the
 * flag are handed to two animation helpers. setItems sets bit 0x2 and invalidateAll bit 0x4, while
 * a change of the watched loading observable sets 0x1. A null model or missing flag counts as not
 * loading.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.ObservableBoolean;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dallero.wallkit.BindingAdapters;

import it.ixdevex.selectedbytim.AnimationHelper;
import it.ixdevex.selectedbytim.R;

public class LoadingLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout loadingImageFrame;
    public final ImageView loadingShadow;
    private final FrameLayout shadowFrame;
    private final FrameLayout imageFrame;
    public final View shadowOne;
    public final View shadowTwo;
    private com.dallero.recyclerbinding.LoadableModel items;
    /**
     * Starts fully set; the constructor's invalidateAll reduces it to 0x4.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_shadow, 2);
        sViewsWithIds.put(R.id.loading_image, 3);
        sViewsWithIds.put(R.id.shadow_1, 4);
        // These four views are reached by id and exposed, but no value is bound to them here.
        sViewsWithIds.put(R.id.shadow_2, 5);
    }

    public LoadingLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, for the loading flag.
        super(bindingComponent, root, 1);
        // Six entries: the root frame at 0, the image frame at 1, then the four views mapped by
        // id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loadingImageFrame = ((FrameLayout) bindings[3]);
        this.loadingShadow = ((ImageView) bindings[2]);
        this.shadowFrame = ((FrameLayout) bindings[0]);
        this.shadowFrame.setTag(null);
        this.imageFrame = ((FrameLayout) bindings[1]);
        this.imageFrame.setTag(null);
        this.shadowOne = ((View) bindings[4]);
        this.shadowTwo = ((View) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
     * Stores the model, marks 0x2 and schedules a rebind; its loading observable is picked up on
     * that pass.
     */
    public void setItems(com.dallero.recyclerbinding.LoadableModel Items) {
        this.items = Items;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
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
        com.dallero.recyclerbinding.LoadableModel items = this.items;
        boolean loading = false;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean itemsLoading = null;
            if (items != null) {
                itemsLoading = items.getLoading();
            }
            // Re-registers slot 0 on the current model's loading observable, so a later change
            // sets 0x1; a null observable drops the watch.
            updateRegistration(0, itemsLoading);
            if (itemsLoading != null) {
                loading = itemsLoading.get();
            }
        }
        // Only a full invalidate (0x4), such as the first pass, passes a null click action to the
        // root frame; item or loading changes leave it alone.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setOnClick(shadowFrame, (java.lang.Runnable) null);
        }
        // Both helpers get the root and the same flag on every pass that has any dirty bit set.
        if ((dirtyFlags & 0x7L) != 0) {
            AnimationHelper.fadeView(this.shadowFrame, loading);
            AnimationHelper.animateViews(this.shadowFrame, loading);
        }
    }

    /**
     * Accepts only a root whose tag equals this layout's tag string; any other tag, including
     * null, throws RuntimeException.
     */
    public static LoadingLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/loading_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoadingLayoutBinding(bindingComponent, view);
    }
}
