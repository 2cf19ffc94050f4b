/*
 * Binds a label string and a navigator to an install button layout. The label goes to the text
 * view, and the button's click action calls close() on the navigator. setLabel sets bit 0x1,
 * setDetail bit 0x2 and invalidateAll bit 0x4; executeBindings rewrites only the parts whose bits
 * changed. No observables are watched.
 */
package it.ixdevex.selectedbytim.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.AppDetailNavigator;

import it.ixdevex.selectedbytim.R;

public class InstallAnimatedButtonBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first use and rebound to the current navigator on each pass.
     */
    private InstallDetailRunnable detailRunnable;

    public final ImageView arrow;
    public final View arrowSecond;
    public final FrameLayout button;
    private final TextView labelText;
    private AppDetailNavigator detail;
    private String label;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.download_arrow, 2);
        // The two arrow views are reached by id and exposed, but no value is bound to them.
        sViewsWithIds.put(R.id.download_arrow_2, 3);
    }

    public InstallAnimatedButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.arrow = ((ImageView) bindings[2]);
        this.arrowSecond = ((View) bindings[3]);
        this.button = ((FrameLayout) bindings[0]);
        this.button.setTag(null);
        this.labelText = ((TextView) bindings[1]);
        this.labelText.setTag(null);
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
            case 2:
                setLabel((String) variable);
                break;
            case 4:
                setDetail((AppDetailNavigator) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * A null navigator leaves the button with a null click action on the next pass.
     */
    public void setDetail(AppDetailNavigator Detail) {
        this.detail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        String textLabel = this.label;
        InstallDetailRunnable installAction = null;
        AppDetailNavigator detail = this.detail;

        // 0x6: a new navigator or a full invalidate rebuilds the action; a label change alone does
        // not touch the click action.
        if ((dirtyFlags & 0x6L) != 0 && detail != null) {
            if (detailRunnable == null) {
                detailRunnable = new InstallDetailRunnable();
            }
            installAction = detailRunnable.withDetail(detail);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setOnClick(button, installAction);
        }
        // 0x5: a new label or a full invalidate; a null label is passed through as is.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, textLabel);
        }
    }

    /**
     * Accepts only a root whose tag equals this layout's tag string; any other tag, including
     * null, throws RuntimeException.
     */
    public static InstallAnimatedButtonBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/install_animated_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstallAnimatedButtonBinding(bindingComponent, view);
    }
}
