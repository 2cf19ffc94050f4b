/*
 * Binds an app detail presenter to the daily-app screen: the app's texts, rating, icon and cover,
 * a reload click action on several views, and the content layout's visibility. It also hands the
 * presenter to three included bindings for the title, error and loading parts. Setters and
 * observable callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock and updates just the views whose inputs changed. The
 * bits are 0x1 app changed, 0x2 error changed, 0x4 loading changed, 0x8 presenter set and 0x10
 * full invalidate; 0x20 and 0x40 only steer the current pass.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.AppDetailModel;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

import it.ixdevex.selectedbytim.R;

public class DailyAppBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes the three layouts included under view index 0 and the binding slots 12 to 14 they
     * occupy, so mapBindings can create their child bindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null: no view is mapped by resource id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created on first use and reused on later passes, rebound each time to the current presenter,
     * so listeners set earlier share this one instance.
     */
    private AppDetailReloadRunnable detailRunnable;

    public final TextView categoryText;
    public final ImageView iconImage;
    private final FrameLayout frame;
    private final DailyTitleBinding titleBinding;
    private final ErrorLayoutBinding errorBinding;
    private final LoadingLayoutBinding loadingBinding;
    private final LinearLayout contentLayout;
    private final FloatingActionButton fab;
    private final TextView actionText;
    private final TextView ratingLabel;
    private final TextView titleText;
    private final RatingBar ratingBar;
    private final TextView subtitleText;
    private final View overlay;
    public final ImageView coverImage;
    private AppDetailPresenter detail;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 so the
     * first pass refreshes everything.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"daily_title", "error_layout", "loading_layout"}, new int[]{12, 13, 14}, new int[]{R.layout.daily_title, R.layout.error_layout, R.layout.loading_layout});
        sViewsWithIds = null;
    }

    public DailyAppBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 for the app, 1 for the error flag and 2 for the loading flag,
        // matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // Collects the 15 bound views and includes of the layout into an array by binding index;
        // index 0 is the root frame.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.categoryText = ((TextView) bindings[6]);
        this.categoryText.setTag(null);
        this.iconImage = ((ImageView) bindings[3]);
        this.iconImage.setTag(null);
        this.frame = ((FrameLayout) bindings[0]);
        this.frame.setTag(null);
        this.titleBinding = ((DailyTitleBinding) bindings[12]);
        this.errorBinding = ((ErrorLayoutBinding) bindings[13]);
        this.loadingBinding = ((LoadingLayoutBinding) bindings[14]);
        this.contentLayout = ((LinearLayout) bindings[1]);
        this.contentLayout.setTag(null);
        this.fab = ((FloatingActionButton) bindings[10]);
        this.fab.setTag(null);
        this.actionText = ((TextView) bindings[11]);
        this.actionText.setTag(null);
        this.ratingLabel = ((TextView) bindings[4]);
        this.ratingLabel.setTag(null);
        this.titleText = ((TextView) bindings[5]);
        this.titleText.setTag(null);
        this.ratingBar = ((RatingBar) bindings[7]);
        this.ratingBar.setTag(null);
        this.subtitleText = ((TextView) bindings[8]);
        this.subtitleText.setTag(null);
        this.overlay = ((View) bindings[9]);
        this.overlay.setTag(null);
        this.coverImage = ((ImageView) bindings[2]);
        this.coverImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Forces a complete first pass and also invalidates the three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags: 0x10 alone matches every input mask used in
            // executeBindings (0x19, 0x18 and 0x1e).
            dirtyFlags = 0x10L;
        }
        // The includes keep their own dirty flags, so they must be invalidated separately.
        titleBinding.invalidateAll();
        errorBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                setDetail((AppDetailPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, marks 0x8 and schedules a rebind; the views change later in
     * executeBindings. A null presenter is accepted and leads to null values being passed to the
     * text and click setters.
     */
    public void setDetail(AppDetailPresenter Detail) {
        this.detail = Detail;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeApp((ObservableParcelable<BookmarkableApp>) object, fieldId);
            case 1:
                return onChangeError((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeApp(ObservableParcelable<BookmarkableApp> App, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeError(ObservableBoolean Error, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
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
        String appCategory = null;
        String appTitle = null;
        AppDetailReloadRunnable reloadAction = null;
        String detailTitle = null;
        String appSubtitle = null;
        // true while the detail is not loading
        boolean notLoading = false;
        boolean contentVisible = false;
        Float appRating = null;
        String appCoverImage = null;
        AppDetailPresenter detail = this.detail;
        String appIconImageUrl = null;
        AppDetailModel detailModel = null;

        // 0x1f covers every input bit; the nested checks then narrow to each group of views.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19: the app value, the presenter or a full invalidate changed, so the app's fields
            // are read again.
            if ((dirtyFlags & 0x19L) != 0) {
                if (detail != null) {
                    detailModel = detail.getModel();
                }
                ObservableParcelable<BookmarkableApp> modelApp = null;
                if (detailModel != null) {
                    modelApp = detailModel.getBookmarkableApp();
                }
                // Re-registers slot 0 on the current app observable, replacing the earlier one, so
                // a later change to it sets 0x1.
                updateRegistration(0, modelApp);
                BookmarkableApp app = null;
                if (modelApp != null) {
                    app = modelApp.get();
                }
                // With no app every text, image and rating stays null.
                if (app != null) {
                    appIconImageUrl = app.getIconImageUrl();
                    appCategory = app.getCategory();
                    appTitle = app.getTitle();
                    appSubtitle = app.getSubtitle();
                    appRating = app.getRating();
                    appCoverImage = app.getCoverImage();
                }
            }
            // 0x18: only a new presenter or a full invalidate rebuilds the title and the reload
            // action; with a null presenter the action stays null.
            if ((dirtyFlags & 0x18L) != 0 && detail != null) {
                detailTitle = detail.getTitle();
                if (detailRunnable == null) {
                    detailRunnable = new AppDetailReloadRunnable();
                }
                reloadAction = detailRunnable.withDetail(detail);
            }
            // 0x1e: presenter, loading, error or full invalidate changed, so visibility is
            // recomputed; a missing loading flag counts as not loading.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableBoolean detailLoading = null;
                if (detail != null) {
                    detailLoading = detail.getLoading();
                }
                updateRegistration(2, detailLoading);
                notLoading = detailLoading == null || !detailLoading.get();
                if ((dirtyFlags & 0x1eL) != 0) {
                    // 0x40 sends the pass through the error check below; 0x20, meaning loading,
                    // skips it.
                    if (notLoading) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // The model is fetched again because above it was read only when 0x19 matched; on an
        // error-only or loading-only change it would still be null. The error observable is
        // registered only on not-loading passes.
        if ((dirtyFlags & 0x40L) != 0) {
            if (detail != null) {
                detailModel = detail.getModel();
            }
            ObservableBoolean modelFailed = null;
            if (detailModel != null) {
                modelFailed = detailModel.getError();
            }
            updateRegistration(1, modelFailed);
            // Content shows when there is no error flag or the flag is false.
            contentVisible = modelFailed == null || !modelFailed.get();
        }
        // Loading hides the content whatever the error; without 0x1e the value is unused, since
        // visibility is not written.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!notLoading) {
                contentVisible = false;
            }
        } else {
            contentVisible = false;
        }

        // Writes the app's fields to their views; the rating goes to both the label and the bar.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, appCategory);
            BindingAdapters.loadImage(this.iconImage, appIconImageUrl);
            BindingAdapters.setRatingText(this.ratingLabel, appRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appTitle);
            BindingAdapters.setRating(this.ratingBar, appRating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, appSubtitle);
            BindingAdapters.loadCoverImage(this.coverImage, appCoverImage);
        }
        // The same reload action goes to five views, and the presenter is handed to each include
        // as its detail or items.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setOnClick(this.iconImage, reloadAction);
            BindingAdapters.setOnClick(this.frame, reloadAction);
            this.titleBinding.setDetail(detail);
            this.errorBinding.setItems(detail);
            this.loadingBinding.setItems(detail);
            BindingAdapters.setOnClick(this.fab, reloadAction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, detailTitle);
            BindingAdapters.setOnClick(this.actionText, reloadAction);
            BindingAdapters.setOnClick(this.overlay, reloadAction);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            BindingAdapters.setVisible(this.contentLayout, contentVisible);
        }
        // Runs the includes' pending work now, so they update in the same pass as this layout.
        this.titleBinding.executePendingBindings();
        this.errorBinding.executePendingBindings();
        this.loadingBinding.executePendingBindings();
    }

    /**
     * Accepts only a root whose tag equals this layout's tag string; any other tag, including
     * null, throws RuntimeException.
     */
    public static DailyAppBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/daily_app_3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyAppBinding(bindingComponent, view);
    }
}
