/*
 * Binds a home-list app row, which wraps an included inner row binding, to an AppItemPresenter.
 * setItem and the presenter's observable app field mark bits in dirtyFlags and request a rebind.
 * executeBindings reads the presenter's app and source, forwards them to the inner binding, then
 * flushes it. The constructor maps the root container, the inner binding and the shadow view, then
 * forces a full first pass through invalidateAll.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dallero.wallkit.core.applist.AppItemPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

import it.ixdevex.selectedbytim.R;

public class AppRowHomeBinding extends ViewDataBinding {

    /**
     * Three slots: the root container is 0, the included inner row is 1, and the shadow view,
     * located by id, is 2.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray viewsWithIds;
    private AppItemPresenter item;
    /**
     * Bits: 0x1 the item's app field, 0x2 the inner binding, 0x4 the item variable, 0x8 full
     * invalidation.
     */
    private long dirtyFlags = -1L;
    public final AppRowInnerBinding inner;
    private final FrameLayout container;
    public final View shadow;

    static {
        includes.setIncludes(0, new String[]{"app_row_inner_layout"}, new int[]{1}, new int[]{R.layout.app_row_inner_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.shadow, 2);
    }

    public AppRowHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, matching localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.inner = (AppRowInnerBinding) bindings[1];
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.shadow = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks executeBindings tests, so every value gets recomputed.
            dirtyFlags = 0x8L;
        }
        this.inner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return this.inner.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 8 is the only variable accepted; any other id returns false.
            case 8:
                setItem((AppItemPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(AppItemPresenter item) {
        this.item = item;
        synchronized (this) {
            // 0x4 is in both masks 0xd and 0xc, so a new item refreshes both the label and the app
            // model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public AppItemPresenter getItem() {
        return item;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter's observable app field, registered in executeBindings. On either
        // slot, only fieldId 0 marks a bit.
        switch (localFieldId) {
            case 0:
                return onChangeItemApp((ObservableField<BookmarkableApp>) object, fieldId);
            case 1:
                return onChangeInner((AppRowInnerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemApp(ObservableField<BookmarkableApp> app, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInner(AppRowInnerBinding inner, int fieldId) {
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
        BookmarkableApp rowViewModel = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppItemPresenter item = this.item;
        String label = null;

        // 0xd covers invalidation, a new item and a changed app field. The label path, 0xc, skips
        // the app-field-only case because the source comes from the presenter itself.
        if ((dirtyFlags & 0xdL) != 0L) {
            ObservableField<BookmarkableApp> appField = null;
            if (item != null) {
                appField = item.getItem();
            }
            // Registering on every pass moves the listener to the current presenter's field, so
            // later edits to that field trigger only the 0x1 path.
            updateRegistration(0, appField);
            if (appField != null) {
                rowViewModel = appField.get();
            }
            // With a null item, the label stays null and the inner binding receives nulls.
            if ((dirtyFlags & 0xcL) != 0L && item != null) {
                label = item.getSource();
            }
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.inner.setLabel(label);
            this.inner.setAppListItem(item);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            this.inner.setAppModel(rowViewModel);
        }
        // Flushing the inner binding here applies the values set above within the same pass.
        this.inner.executePendingBindings();
    }

    public static AppRowHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppRowHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.app_row_home, root, attachToRoot, bindingComponent);
    }

    public static AppRowHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker.
        if (!"layout/app_row_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppRowHomeBinding(bindingComponent, view);
    }
}
