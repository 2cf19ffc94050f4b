/*
 * Binds an app detail card to an AppDetailPresenter. The card shows the app's icon, cover, title,
 * subtitle, category and rating, plus a footer with the presenter's title; three included layouts
 * for the title, error and loading states receive the same presenter. setDetail stores the
 * presenter and schedules a rebind. executeBindings walks presenter, then model, then the
 * observable app, and registers the app, loading and error observables in slots 0, 1 and 2, whose
 * changes return through onFieldChange as dirty bits. Each pass refreshes only the view groups
 * whose inputs changed, then flushes the included bindings.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dallero.wallkit.core.detail.AppDetailModel;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

import it.ixdevex.selectedbytim.R;

public class DailyApp2Binding extends ViewDataBinding {

    /**
     * Thirteen binding slots; the root at index 0 includes three sub-layouts whose bindings land
     * at indexes 10, 11 and 12.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"daily_title", "error_layout", "loading_layout"},
                new int[]{10, 11, 12},
                new int[]{R.layout.daily_title, R.layout.error_layout,
                        R.layout.loading_layout});
        // No view is located by id alone; every entry comes from the include table or a binding
        // index.
        sViewsWithIds = null;
    }

    public final TextView categoryText;
    public final ImageView iconImage;
    public final ImageView coverImage;
    private final FrameLayout frameContainer;
    private final DailyTitleBinding dailyTitleBinding;
    private final ErrorLayoutBinding errorLayoutBinding;
    private final LoadingLayoutBinding loadingLayoutBinding;
    private final LinearLayout contentLayout;
    private final TextView ratingText;
    private final TextView titleText;
    private final RatingBar ratingBar;
    private final TextView subtitleText;
    private final TextView footerText;
    /**
     * The presenter last given to setDetail; executeBindings reads it.
     */
    private AppDetailPresenter mDetail;
    private long mDirtyFlags = -1L;
    /**
     * The click action is created once and re-pointed at each new presenter; withDetail yields
     * null for a null presenter.
     */
    private AppDetailRunnable mDetailRunnable;

    public DailyApp2Binding(DataBindingComponent bindingComponent, View root) {
        // Three observed-field slots: 0 for the app, 1 for loading, 2 for error.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        categoryText = (TextView) bindings[6];
        categoryText.setTag(null);
        iconImage = (ImageView) bindings[3];
        iconImage.setTag(null);
        frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);
        // Included layouts come back as binding objects, not views, so they get no setTag(null).
        dailyTitleBinding = (DailyTitleBinding) bindings[10];
        errorLayoutBinding = (ErrorLayoutBinding) bindings[11];
        loadingLayoutBinding = (LoadingLayoutBinding) bindings[12];
        contentLayout = (LinearLayout) bindings[1];
        contentLayout.setTag(null);
        ratingText = (TextView) bindings[4];
        ratingText.setTag(null);
        titleText = (TextView) bindings[5];
        titleText.setTag(null);
        ratingBar = (RatingBar) bindings[7];
        ratingBar.setTag(null);
        subtitleText = (TextView) bindings[8];
        subtitleText.setTag(null);
        footerText = (TextView) bindings[9];
        footerText.setTag(null);
        coverImage = (ImageView) bindings[2];
        coverImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static DailyApp2Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/daily_app_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyApp2Binding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which every mask in executeBindings includes, and
            // invalidates each included binding so that they fully redraw too.
            mDirtyFlags = 0x10L;
        }
        dailyTitleBinding.invalidateAll();
        errorLayoutBinding.invalidateAll();
        loadingLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in any included binding also counts, because executeBindings flushes
            // them at its end.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dailyTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (errorLayoutBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 7 belongs to this layout; any other id returns false.
        switch (variableId) {
            case 7:
                setDetail((AppDetailPresenter) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setDetail(AppDetailPresenter Detail) {
        // Bit 0x8 passes masks 0x19, 0x18 and 0x1e, so a new presenter refreshes the app fields,
        // click actions, included bindings and content visibility.
        mDetail = Detail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 app gives bit 0x1, 1 loading gives 0x2, 2
        // error gives 0x4. Only field id 0, a whole-value change, sets a bit.
        switch (localFieldId) {
            case 0:
                return onChangeApp((ObservableParcelable<BookmarkableApp>) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeError((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeApp(ObservableParcelable<BookmarkableApp> App, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeError(ObservableBoolean Error, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AppDetailPresenter detail = mDetail;
        Float rating = null;
        String subtitle = null;
        AppDetailRunnable detailRunnable = null;
        BookmarkableApp bookmarkableApp = null;
        ObservableBoolean error = null;
        String category = null;
        String appTitle = null;
        String coverImageUrl = null;
        AppDetailModel model = null;
        ObservableParcelable<BookmarkableApp> modelApp = null;
        String icon = null;
        ObservableBoolean loading = null;
        String detailTitle = null;
        // true while the presenter's flag is unset; only then is the loading flag read
        boolean noError = false;
        if ((dirtyFlags & 0x1f) != 0) {

            // App fields depend on the app observable and the presenter; loading or error changes
            // alone skip this block.
            if ((dirtyFlags & 0x19) != 0) {
                if (detail != null) {
                    model = detail.getModel();
                }
                if (model != null) {
                    modelApp = model.getBookmarkableApp();
                }
                // Registers slot 0 on the current app observable so that replacing its value later
                // reaches onChangeApp.
                updateRegistration(0, modelApp);

                if (modelApp != null) {
                    bookmarkableApp = modelApp.get();
                }

                if (bookmarkableApp != null) {
                    icon = bookmarkableApp.getIconImageUrl();
                    category = bookmarkableApp.getCategory();
                    appTitle = bookmarkableApp.getTitle();
                    subtitle = bookmarkableApp.getSubtitle();
                    rating = bookmarkableApp.getRating();
                    coverImageUrl = bookmarkableApp.getCoverImage();
                }
            }
            if ((dirtyFlags & 0x18) != 0) {

                // detailRunnable stays null when detail is null, so the click targets get no
                // action.
                if (detail != null) {
                    detailTitle = detail.getTitle();
                    if (mDetailRunnable == null) {
                        mDetailRunnable = new AppDetailRunnable();
                    }
                    detailRunnable = mDetailRunnable.withDetail(detail);
                }
            }

            // For example, an error change alone gives flags 0x4: masks 0x1f and 0x1e pass while
            // 0x19 and 0x18 fail, so only content visibility is recomputed.
            if ((dirtyFlags & 0x1e) != 0) {

                if (detail != null) {
                    error = detail.getError();
                }
                updateRegistration(2, error);

                // A missing error observable counts as no error.
                noError = error != null ? !error.get() : true;

                if ((dirtyFlags & 0x1e) != 0) {
                    if (noError) {
                        // 0x40 and 0x20 are bits local to this pass that record the error outcome
                        // and never reach mDirtyFlags; 0x40 gates the loading read below.
                        dirtyFlags |= 0x40;
                    } else {
                        dirtyFlags |= 0x20;
                    }
                }
            }


        }

        boolean notLoading = false;
        // Loading is read and slot 1 re-registered only when there is no error; with an error,
        // notLoading stays false and slot 1 keeps its earlier registration.
        if ((dirtyFlags & 0x40) != 0) {
            if (detail != null) {
                // model is fetched again because the 0x19 block, which may have set it, can be
                // skipped on this pass.
                model = detail.getModel();
            }
            if (model != null) {
                loading = model.getLoading();
            }

            updateRegistration(1, loading);
            // A missing loading observable counts as not loading.
            notLoading = loading != null ? !loading.get() : true;
        }

        boolean contentVisible = false;
        if ((dirtyFlags & 0x1e) != 0) {

            // Content is shown only with no error and no loading. For example, error false and
            // loading true give noError true and notLoading false, so the content is hidden.
            if (noError) {
                contentVisible = notLoading;
            }
        }
        // App texts and images are set together; each value is null when the app is missing, and
        // rating is a possibly null Float.
        if ((dirtyFlags & 0x19) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, category);
            com.dallero.wallkit.BindingAdapters.loadImage(this.iconImage, icon);
            com.dallero.wallkit.BindingAdapters.setRatingText(this.ratingText, rating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, appTitle);
            com.dallero.wallkit.BindingAdapters.setRating(this.ratingBar, rating);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            com.dallero.wallkit.BindingAdapters.loadCoverImage(this.coverImage, coverImageUrl);
        }
        if ((dirtyFlags & 0x18) != 0) {
            // The same action goes on the icon, the whole container and the footer, and the
            // presenter is handed to all three included bindings.
            com.dallero.wallkit.BindingAdapters.setOnClick(this.iconImage, detailRunnable);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.frameContainer, detailRunnable);
            dailyTitleBinding.setDetail(detail);
            errorLayoutBinding.setItems(detail);
            loadingLayoutBinding.setItems(detail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, detailTitle);
            com.dallero.wallkit.BindingAdapters.setOnClick(this.footerText, detailRunnable);
        }
        if ((dirtyFlags & 0x1e) != 0) {
            // This runs on any loading, error, presenter or full change, with contentVisible false
            // unless both checks above passed.
            com.dallero.wallkit.BindingAdapters.setVisible(this.contentLayout, contentVisible);
        }
        // Included bindings are flushed on every pass, whatever the flags, so values just set on
        // them are applied before this method returns.
        dailyTitleBinding.executePendingBindings();
        errorLayoutBinding.executePendingBindings();
        loadingLayoutBinding.executePendingBindings();
    }

}
