/*
 * Binds an app detail screen's views to an AppDetailPresenter and an expanded flag through Android
 * data binding. The constructor maps the layout's views and included bindings into fields, then
 * calls invalidateAll to mark everything dirty. Setters and observable-change callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings then snapshots those bits, reads the
 * presenter's model only for the groups that changed, and pushes the values into views, child
 * bindings and click actions before flushing the child bindings. The six action objects are
 * created once and pointed at the current presenter on every rebind that has one.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dallero.nativeads.NativeScreenShot;
import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.AppDetailModel;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.model.BookmarkableApp;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.detail.AppDetailActivity;

public class AppDetailBinding extends ViewDataBinding {

    /**
     * Indexed by binding slot. Slots 0, 2, 4 and 20 host included layouts whose bindings land in
     * slots 23 to 27, as set in the static block.
     */
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(32);
    /**
     * Maps view ids to slots 28 to 31, for views located by id rather than by binding tag.
     */
    private static final SparseIntArray viewsWithIds;
    private AppDetailPresenter detail;
    private boolean expanded;
    /**
     * Click actions are created lazily on the first rebind that has a presenter and reused
     * afterwards; only the presenter they hold is replaced.
     */
    private OpenLayout1Action openLayout1Action;
    private OpenLayout2Action openLayout2Action;
    private OpenLayout3Action openLayout3Action;
    private ExpandDescriptionAction expandDescriptionAction;
    private HeaderClickAction headerClickAction;
    private OpenFirstScreenshotAction openFirstScreenshotAction;
    /**
     * Pending-change bits: 0x1 app, 0x2 install button, 0x4 error, 0x8 short description, 0x10
     * loading, 0x20 header, 0x40 app row, 0x80 detail, 0x100 expanded, 0x200 full invalidation.
     * executeBindings adds 0x400 to 0x8000 to its local copy for derived branches. The -1 start
     * value is replaced once the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    public final TextView featuredSubtitle;
    public final View appDetailShadow;
    public final AppDetailHeaderBinding header;
    public final LinearLayout fixedDetail;
    public final HorizontalScrollView images;
    public final AppRowInnerBinding appRow;
    public final InstallAnimatedButtonBinding installButton;
    private final FrameLayout main;
    private final ErrorLayoutBinding error;
    private final LoadingLayoutBinding loading;
    private final LinearLayout ratingLayout;
    private final TextView rating;
    private final LinearLayout downloadsLayout;
    private final TextView downloads;
    private final LinearLayout screenshots;
    private final LinearLayout expandableContainer;
    private final Button first;
    private final Button second;
    private final Button third;
    private final ImageView icon;
    private final LinearLayout installContainer;
    private final TextView appTitle;
    private final View clickArea;
    private final View screenshotOverlay;
    private final FrameLayout headerContainer;
    private final View featuredDivider;
    private final TextView description;
    private final TextView showMore;
    private final TextView category;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final FrameLayout appRowContainer;

    static {
        // Each call names the parent slot, the included layout names, the slots their bindings
        // take and their layout resources. The app row goes into slot 2, the install button into
        // 20, the header into 4, and error and loading into the root slot 0.
        includes.setIncludes(2, new String[]{"app_row_inner_layout"}, new int[]{23}, new int[]{R.layout.app_row_inner_layout});
        includes.setIncludes(20, new String[]{"install_animated_button"}, new int[]{25}, new int[]{R.layout.install_animated_button});
        includes.setIncludes(4, new String[]{"app_detail_header"}, new int[]{24}, new int[]{R.layout.app_detail_header});
        includes.setIncludes(0, new String[]{"error_layout", "loading_layout"}, new int[]{26, 27}, new int[]{R.layout.error_layout, R.layout.loading_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 28);
        viewsWithIds.put(R.id.app_detail_shadow, 29);
        viewsWithIds.put(R.id.images, 30);
        viewsWithIds.put(R.id.fixed_detail, 31);
    }

    public AppDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observable slots are reserved, matching localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7);
        // Fills a 32-slot array with the views and included bindings found by tag or by id. The
        // casts below rely on each slot holding the matching type.
        Object[] bindings = mapBindings(bindingComponent, root, 32, includes, viewsWithIds);
        this.featuredSubtitle = (TextView) bindings[5];
        // Each tag-located view has its tag cleared after mapping. Views found by id (slots 28 to
        // 31) and included bindings are left untouched.
        this.featuredSubtitle.setTag(null);
        this.appDetailShadow = (View) bindings[29];
        this.header = (AppDetailHeaderBinding) bindings[24];
        this.fixedDetail = (LinearLayout) bindings[31];
        this.images = (HorizontalScrollView) bindings[30];
        this.appRow = (AppRowInnerBinding) bindings[23];
        this.installButton = (InstallAnimatedButtonBinding) bindings[25];
        this.main = (FrameLayout) bindings[0];
        this.main.setTag(null);
        this.error = (ErrorLayoutBinding) bindings[26];
        this.loading = (LoadingLayoutBinding) bindings[27];
        this.ratingLayout = (LinearLayout) bindings[10];
        this.ratingLayout.setTag(null);
        this.rating = (TextView) bindings[11];
        this.rating.setTag(null);
        this.downloadsLayout = (LinearLayout) bindings[12];
        this.downloadsLayout.setTag(null);
        this.downloads = (TextView) bindings[13];
        this.downloads.setTag(null);
        this.screenshots = (LinearLayout) bindings[14];
        this.screenshots.setTag(null);
        this.expandableContainer = (LinearLayout) bindings[15];
        this.expandableContainer.setTag(null);
        this.first = (Button) bindings[16];
        this.first.setTag(null);
        this.second = (Button) bindings[17];
        this.second.setTag(null);
        this.third = (Button) bindings[18];
        this.third.setTag(null);
        this.icon = (ImageView) bindings[19];
        this.icon.setTag(null);
        this.installContainer = (LinearLayout) bindings[20];
        this.installContainer.setTag(null);
        this.appTitle = (TextView) bindings[21];
        this.appTitle.setTag(null);
        this.clickArea = (View) bindings[22];
        this.clickArea.setTag(null);
        this.screenshotOverlay = (View) bindings[3];
        this.screenshotOverlay.setTag(null);
        this.headerContainer = (FrameLayout) bindings[4];
        this.headerContainer.setTag(null);
        this.featuredDivider = (View) bindings[6];
        this.featuredDivider.setTag(null);
        this.description = (TextView) bindings[7];
        this.description.setTag(null);
        this.showMore = (TextView) bindings[8];
        this.showMore.setTag(null);
        this.category = (TextView) bindings[9];
        this.category.setTag(null);
        this.scrollView = (ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.toolbar = (Toolbar) bindings[28];
        this.appRowContainer = (FrameLayout) bindings[2];
        this.appRowContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. 0x200 is in every mask executeBindings
            // tests, so it alone forces every group to be recomputed. The child bindings are
            // invalidated too, so their own passes redo everything.
            dirtyFlags = 0x200L;
        }
        this.appRow.invalidateAll();
        this.header.invalidateAll();
        this.installButton.invalidateAll();
        this.error.invalidateAll();
        this.loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in any included binding also counts, since executeBindings flushes all
        // of them in its pass.
        return this.appRow.hasPendingBindings() || this.header.hasPendingBindings() || this.installButton.hasPendingBindings() || this.error.hasPendingBindings() || this.loading.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 7 (detail) and 3 (expanded) are accepted. Any other id returns false and
        // changes nothing.
        switch (variableId) {
            case 7:
                setDetail((AppDetailPresenter) variable);
                break;
            case 3:
                setExpanded(((Boolean) variable).booleanValue());
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDetail(AppDetailPresenter detail) {
        this.detail = detail;
        synchronized (this) {
            // 0x80 is in every presenter-reading mask in executeBindings. A new presenter
            // therefore refreshes the app data, short description, loading, error, labels and
            // click actions, but not the expanded container.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public AppDetailPresenter getDetail() {
        return detail;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            // 0x100 appears only in the 0x300 mask, so changing expanded re-runs just the
            // expandable container's visibility.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. executeBindings registers slot 0
        // for the app, 2 for error, 3 for short description and 4 for loading.
        switch (localFieldId) {
            case 0:
                return onChangeApp((ObservableParcelable<BookmarkableApp>) object, fieldId);
            case 1:
                return onChangeInstallButton((InstallAnimatedButtonBinding) object, fieldId);
            case 2:
                return onChangeError((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeShowMore((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeHeader((AppDetailHeaderBinding) object, fieldId);
            case 6:
                return onChangeAppRow((AppRowInnerBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeApp(ObservableParcelable<BookmarkableApp> app, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks a bit and returns true to
        // request a rebind. Any other fieldId returns false; the handlers below follow the same
        // rule.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeInstallButton(InstallAnimatedButtonBinding installButton, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeError(ObservableBoolean error, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeShowMore(ObservableBoolean showMore, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHeader(AppDetailHeaderBinding header, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAppRow(AppRowInnerBinding appRow, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change arriving during the pass
        // therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppDetailPresenter detail = this.detail;
        String iconImageUrl = null;
        AppDetailModel detailModel = null;
        App app = null;
        String categoryText = null;
        boolean expanded = this.expanded;
        boolean hasRating = false;
        String titleText = null;
        boolean featuredAvailable = false;
        String descriptionText = null;
        NativeScreenShot[] screenshotList = null;
        boolean hasDownloads = false;
        String subtitleText = null;
        Long downloadCount = null;
        BookmarkableApp rowViewModel = null;
        Float ratingValue = null;
        boolean showMoreVisible = false;
        int maxLines = 0;
        boolean notLoading = false;
        String label = null;
        OpenLayout1Action firstAction = null;
        OpenLayout2Action secondAction = null;
        OpenLayout3Action thirdAction = null;
        ExpandDescriptionAction expandAction = null;
        HeaderClickAction headerAction = null;
        OpenFirstScreenshotAction screenshotAction = null;

        // 0x29d groups every bit that needs model reads: invalidation, detail, loading, short
        // description, error and app.
        if ((dirtyFlags & 0x29dL) != 0L) {
            if ((dirtyFlags & 0x289L) != 0L) {
                if (detail != null) {
                    detailModel = detail.getModel();
                }
                if ((dirtyFlags & 0x281L) != 0L) {
                    ObservableParcelable<BookmarkableApp> appObservable = null;
                    if (detailModel != null) {
                        appObservable = detailModel.getBookmarkableApp();
                    }
                    // Registering on every pass moves the change listener to whichever app
                    // observable the current model returns.
                    updateRegistration(0, appObservable);
                    if (appObservable != null) {
                        rowViewModel = appObservable.get();
                    }
                    if (rowViewModel != null) {
                        iconImageUrl = rowViewModel.getIconImageUrl();
                        app = rowViewModel.getApp();
                        categoryText = rowViewModel.getCategory();
                        titleText = rowViewModel.getTitle();
                        featuredAvailable = rowViewModel.isFeaturedDescriptionAvailable();
                        descriptionText = rowViewModel.getText();
                        screenshotList = rowViewModel.getScreenshots();
                        subtitleText = rowViewModel.getSubtitle();
                        downloadCount = rowViewModel.getDownloads();
                        ratingValue = rowViewModel.getRating();
                    }
                    // With no app, both values stay null, so the rating and downloads layouts end
                    // up hidden.
                    hasDownloads = downloadCount != null;
                    hasRating = ratingValue != null;
                    if ((dirtyFlags & 0x281L) != 0L) {
                        // 0x2000 records that downloadCount is non-null. The later unboxing of
                        // downloadCount runs only under that bit, so it cannot hit a null.
                        if (hasDownloads) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x288L) != 0L) {
                    ObservableBoolean showMoreObservable = null;
                    if (detailModel != null) {
                        showMoreObservable = detailModel.getShortDescription();
                    }
                    updateRegistration(3, showMoreObservable);
                    boolean showingMore = false;
                    if (showMoreObservable != null) {
                        showingMore = showMoreObservable.get();
                    }
                    if ((dirtyFlags & 0x288L) != 0L) {
                        if (showingMore) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    // For example, getShortDescription true gives maxLines 1000 and hides
                    // showMore, while false gives 8 lines with showMore visible.
                    showMoreVisible = !showingMore;
                    maxLines = showingMore ? 1000 : 8;
                }
            }
            // Without a presenter, every action and the label stay null, so the click targets
            // receive null handlers.
            if ((dirtyFlags & 0x280L) != 0L && detail != null) {
                if (openLayout1Action == null) {
                    openLayout1Action = new OpenLayout1Action();
                }
                // withDetail swaps the presenter held by the cached action and returns that
                // action, or null when detail is null.
                firstAction = this.openLayout1Action.withDetail(detail);

                if (openLayout2Action == null) {
                    openLayout2Action = new OpenLayout2Action();
                }
                secondAction = this.openLayout2Action.withDetail(detail);

                if (openLayout3Action == null) {
                    openLayout3Action = new OpenLayout3Action();
                }
                thirdAction = this.openLayout3Action.withDetail(detail);

                label = detail.getItemSource();

                if (expandDescriptionAction == null) {
                    expandDescriptionAction = new ExpandDescriptionAction();
                }
                expandAction = this.expandDescriptionAction.withDetail(detail);

                if (headerClickAction == null) {
                    headerClickAction = new HeaderClickAction();
                }
                headerAction = this.headerClickAction.withDetail(detail);

                if (openFirstScreenshotAction == null) {
                    openFirstScreenshotAction = new OpenFirstScreenshotAction();
                }
                screenshotAction = this.openFirstScreenshotAction.withDetail(detail);
            }
            if ((dirtyFlags & 0x294L) != 0L) {
                ObservableBoolean loadingObservable = null;
                if (detail != null) {
                    loadingObservable = detail.getLoading();
                }
                updateRegistration(4, loadingObservable);
                // A missing loading observable counts as not loading.
                notLoading = loadingObservable != null ? !loadingObservable.get() : true;
                if ((dirtyFlags & 0x294L) != 0L) {
                    // 0x800 gates the error read below, so the error state is consulted only while
                    // not loading.
                    if (notLoading) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }
        boolean noError;
        // detailModel is fetched again because the earlier block may have been skipped, for
        // instance when only loading or error changed.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (detail != null) {
                detailModel = detail.getModel();
            }
            ObservableBoolean errorObservable = null;
            if (detailModel != null) {
                errorObservable = detailModel.getError();
            }
            updateRegistration(2, errorObservable);
            // A missing error observable counts as no error.
            noError = errorObservable != null ? !errorObservable.get() : true;
        } else {
            noError = false;
        }
        // For example, downloads 0 gives hasDownloads true but hasPositiveDownloads false, which
        // hides the downloads layout; 1200 shows it.
        boolean hasPositiveDownloads = (dirtyFlags & 0x2000L) != 0L ? downloadCount.longValue() > 0L : false;
        // content is shown only while neither loading nor in error
        boolean contentVisible = (dirtyFlags & 0x294L) != 0L ? (notLoading ? noError : false) : false;
        // The result is used only inside the app block below, so it is computed only under the
        // same mask.
        boolean downloadsVisible = (dirtyFlags & 0x281L) != 0L ? (hasDownloads ? hasPositiveDownloads : false) : false;

        // Applies every app-derived value. With a null app, each of these views receives null or
        // false.
        if ((dirtyFlags & 0x281L) != 0L) {
            TextViewBindingAdapter.setText(this.featuredSubtitle, subtitleText);
            BindingAdapters.setVisible(this.featuredSubtitle, featuredAvailable);
            this.header.setApp(app);
            this.appRow.setAppModel(rowViewModel);
            BindingAdapters.setVisible(this.ratingLayout, hasRating);
            BindingAdapters.setRating(this.rating, ratingValue);
            BindingAdapters.setVisible(this.downloadsLayout, downloadsVisible);
            BindingAdapters.setDownloads(this.downloads, downloadCount);
            // Passes the screenshot array, possibly null, to AppDetailActivity.addScreenshots
            // together with the screenshot container.
            AppDetailActivity.addScreenshots(this.screenshots, screenshotList);
            BindingAdapters.loadImage(this.icon, iconImageUrl);
            TextViewBindingAdapter.setText(this.appTitle, titleText);
            BindingAdapters.setVisible(this.featuredDivider, featuredAvailable);
            BindingAdapters.setHtmlText(this.description, descriptionText);
            TextViewBindingAdapter.setText(this.category, categoryText);
        }
        // Pushes the presenter and its source label into the included bindings and wires the click
        // handlers. clickArea and headerContainer share one header action.
        if ((dirtyFlags & 0x280L) != 0L) {
            this.header.setLabel(label);
            this.header.setDetail(detail);
            this.appRow.setLabel(label);
            this.installButton.setLabel(label);
            this.installButton.setDetail(detail);
            this.error.setItems(detail);
            this.loading.setItems(detail);
            BindingAdapters.setOnClick(this.first, firstAction);
            BindingAdapters.setOnClick(this.second, secondAction);
            BindingAdapters.setOnClick(this.third, thirdAction);
            BindingAdapters.setOnClick(this.clickArea, headerAction);
            BindingAdapters.setOnClick(this.screenshotOverlay, screenshotAction);
            BindingAdapters.setOnClick(this.headerContainer, headerAction);
            BindingAdapters.setOnClick(this.showMore, expandAction);
        }
        if ((dirtyFlags & 0x300L) != 0L) {
            BindingAdapters.setVisible(this.expandableContainer, expanded);
        }
        if ((dirtyFlags & 0x288L) != 0L) {
            this.description.setMaxLines(maxLines);
            BindingAdapters.setVisible(this.showMore, showMoreVisible);
        }
        if ((dirtyFlags & 0x294L) != 0L) {
            // For example, loading false with error true gives contentVisible false and hides the
            // scroll view.
            BindingAdapters.setVisible(this.scrollView, contentVisible);
        }
        // The child bindings run last so the values just set on them are applied in this same
        // pass.
        this.appRow.executePendingBindings();
        this.header.executePendingBindings();
        this.installButton.executePendingBindings();
        this.error.executePendingBindings();
        this.loading.executePendingBindings();
    }

    public static AppDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root marker expected for this layout.
        if (!"layout/app_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppDetailBinding(bindingComponent, view);
    }
}
