/*
 * Binds the detail header views to an App and forwards a label and a presenter to the included
 * install-button binding. Each setter stores its value, raises its dirty bit under the instance
 * lock and asks for a rebind. executeBindings takes and clears the bits, then updates only the
 * views whose bit or the full-rebind bit is set. Finally it runs the included binding's pending
 * work, so one pass updates both.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.model.App;

import it.ixdevex.selectedbytim.R;

/**
 * Binds the detail header: icon, title and category of the app, and the install button, which
 * gets the label and the presenter. Dirty bits: 0x1 app, 0x2 label, 0x4 detail, 0x8 full rebind.
 */
public class AppDetailHeaderBinding extends ViewDataBinding {

    /**
     * Five binding slots: four header views and the included button. The root in slot 0 includes
     * install_animated_button into slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        sIncludes.setIncludes(0, new String[]{"install_animated_button"}, new int[]{4}, new int[]{R.layout.install_animated_button});
    }

    public final InstallAnimatedButtonBinding installButton;
    private final LinearLayout root;
    private final ImageView icon;
    private final TextView title;
    private final TextView category;
    private App app;
    private String label;
    private AppDetailPresenter detail;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the
     * full-rebind bit.
     */
    private long dirtyFlags = -1;

    /**
     * The 0 passed to super means no observable fields are tracked, so changes arrive only through
     * the setters.
     */
    public AppDetailHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.category = (TextView) bindings[3];
        this.category.setTag(null);
        // Slot 4 matches the include declared in sIncludes, so mapBindings fills it with the
        // button's binding.
        this.installButton = (InstallAnimatedButtonBinding) bindings[4];
        setRootTag(root);
        // Ensures the first pass binds every view even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x8 is part of every mask tested in
            // executeBindings.
            dirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        installButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from this binding's flags first, then falls back to the included
        // button.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return installButton.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1, 2 and 7 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false as unsupported.
        switch (variableId) {
            case 1:
                setApp((App) variable);
                return true;
            case 2:
                setLabel((String) variable);
                return true;
            case 7:
                setDetail((AppDetailPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * The field is written before the bit is raised, so a pass that sees the bit also reads the
     * new value.
     */
    public void setApp(App app) {
        this.app = app;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setDetail(AppDetailPresenter detail) {
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No observables are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setter that runs during the pass
        // raises a fresh bit and requests another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x9 means the app changed or a full rebind. A null app passes null to all three views,
        // which clears them.
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.loadImage(icon, app != null ? app.getIconImageUrl() : null);
            TextViewBindingAdapter.setText(title, app != null ? app.getTitle() : null);
            TextViewBindingAdapter.setText(category, app != null ? app.getCategory() : null);
        }
        // Example: after only setLabel the flags are 0x2; 0x2 & 0x9 is 0, so the header views are
        // skipped, 0x2 & 0xa is non-zero so the label is pushed, and 0x2 & 0xc is 0.
        if ((dirtyFlags & 0xaL) != 0) {
            installButton.setLabel(label);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            installButton.setDetail(detail);
        }
        // Runs on every pass, after the label and detail have been handed over, so the button
        // applies them in this same pass.
        installButton.executePendingBindings();
    }

    /**
     * The root must carry the layout/app_detail_header_0 tag, otherwise a RuntimeException reports
     * the tag it found.
     */
    public static AppDetailHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/app_detail_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppDetailHeaderBinding(bindingComponent, view);
    }
}
