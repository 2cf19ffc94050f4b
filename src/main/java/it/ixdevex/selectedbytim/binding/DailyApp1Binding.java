/*
 * Shows the daily app card: the cover and blurred bitmaps, the app texts and icon, a description
 * taken from the presenter's title, and a refresh action. The icon, description, actions and
 * blurred image are hidden while the card is expanded or loading. setDetail and the observable
 * callbacks only set dirty bits and request a rebind. executeBindings reads the presenter's model
 * and re-registers each observable it reads into a fixed slot, so later changes come back through
 * onFieldChange; it then writes only the views whose inputs are dirty. The presenter is also
 * handed to the three included bindings, which are invalidated, checked and executed together with
 * this one.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableParcelable;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.AppDetailModel;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

import it.ixdevex.selectedbytim.R;

/**
 * Binds the daily app card to an AppDetailPresenter. Besides that variable, it watches five
 * observables (cover bitmap, blurred bitmap, app, loading, expanded), each with its own dirty bit.
 * It also drives three included layouts.
 */
public class DailyApp1Binding extends ViewDataBinding {
  
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are 12 binding slots, with the three included layouts at slots 9 to 11 inside the root
    // view at slot 0; sViewsWithIds is null because no view is looked up by id alone.
    sIncludes = new IncludedLayouts(12);
    sIncludes.setIncludes(0,
        new String[] {"daily_title", "error_layout", "loading_layout"},
        new int[] {9, 10, 11},
        new int[] {R.layout.daily_title, R.layout.error_layout,
            R.layout.loading_layout});
    sViewsWithIds = null;
  }
  // views
  private final DailyTitleBinding dailyTitleLayout;
  private final ErrorLayoutBinding errorLayout;
  private final LoadingLayoutBinding loadingLayout;
  private final LinearLayout actionsLayout;
  private final FrameLayout contentFrame;
  public final TextView subtitleText;
  private final TextView descriptionText;
  private final TextView titleText;
  public final ImageView iconImage;
  public final ImageView blurredImage;
  // variables
  private AppDetailPresenter detail;
  /**
   * Created on the first bind with a presenter, then only repointed to the current presenter.
   */
  private DailyAppRefreshRunnable detailRefreshRunnable;
  // dirty flags: 0x1 coverBitmap, 0x2 blurredBitmap, 0x4 appModel, 0x8 loading, 0x10 expanded,
  // 0x20 detail, 0x40 all, 0x80/0x100 expanded branch
  private long mDirtyFlags = -1L;

    public DailyApp1Binding(DataBindingComponent bindingComponent, View root) {
        // Five observable slots, one for each of the five indices passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.subtitleText = (TextView) bindings[7];
        this.subtitleText.setTag(null);
        this.blurredImage = (ImageView) bindings[2];
        this.blurredImage.setTag(null);
        this.categoryText = (TextView) bindings[6];
        this.categoryText.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        // mapBindings returns the included layouts as their own binding objects rather than as
        // views, so they are not re-tagged.
        this.dailyTitleLayout = (DailyTitleBinding) bindings[9];
        this.errorLayout = (ErrorLayoutBinding) bindings[10];
        this.loadingLayout = (LoadingLayoutBinding) bindings[11];
        this.actionsLayout = (LinearLayout) bindings[4];
        this.actionsLayout.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[8];
        this.descriptionText.setTag(null);
        this.backgroundImage = (ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the all bit is set, and it is part of every mask executeBindings tests; the
            // included bindings are invalidated as well so their views refresh in the same pass.
            mDirtyFlags = 0x40L;
        }
        dailyTitleLayout.invalidateAll();
        errorLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts too, because this binding runs their
        // bindings at the end of its own pass.
        if (dailyTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 7 is a variable here; the five observables are reached through the presenter and
        // are never set directly.
        switch (variableId) {
            case 7 :
                setDetail((AppDetailPresenter) variable);
                return true;
        }
        return false;
    }

    public void setDetail(AppDetailPresenter detail) {
        this.detail = detail;
        synchronized(this) {
            // 0x20 is in every read mask, so a new presenter re-reads the model, re-registers
            // every observable and rebinds the included layouts.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match updateRegistration in executeBindings: 0 cover, 1 blurred, 2 app,
        // 3 loading, 4 expanded.
        switch (localFieldId) {
            case 0 :
                return onChangeCoverBitmap((ObservableParcelable<Bitmap>) object, fieldId);
            case 1 :
                return onChangeBlurredBitmap((ObservableParcelable<Bitmap>) object, fieldId);
            case 2 :
                return onChangeAppModel((ObservableParcelable<BookmarkableApp>) object, fieldId);
            case 3 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeExpanded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit; returning true lets the base class schedule a rebind, while
     * any other id returns false and leaves the flags untouched.
     */
    private boolean onChangeBlurredBitmap(ObservableParcelable<Bitmap> BlurredBitmap, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Same pattern for the cover bitmap, which marks bit 0x1.
     */
    private boolean onChangeCoverBitmap(ObservableParcelable<Bitmap> CoverBitmap, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAppModel(ObservableParcelable<BookmarkableApp> AppModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock so that changes arriving mid-pass mark bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        ObservableBoolean detailExpanded = null;
        Bitmap detailModelBlurredBitmapGet = null;
        AppDetailModel detailModel = null;
        AppDetailPresenter detail = this.detail;
        String detailModelAppModelGetCategory = null;
        String detailModelAppModelGetIconImageUrl = null;
        ObservableBoolean detailModelLoading = null;
        Bitmap detailModelCoverBitmapGet = null;
        BookmarkableApp detailModelAppModelGet = null;
        boolean notDetailExpanded = false;
        // Starts false and becomes true only on the not-expanded, not-loading path; a pass that
        // skips the visibility block never applies it.
        boolean contentVisible = false;
        String detailModelAppModelGetSubtitle = null;
        String detailModelDescription = null;
        DailyAppRefreshRunnable refreshAction = null;
        String detailModelAppModelGetTitle = null;

        // 0x7f covers the five observable bits, detail and all; 0x80 and 0x100 are never stored in
        // mDirtyFlags and are only added to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x67 means cover, blurred, app, detail or a full refresh, all of which are read
                // through detail.getModel().
                if ((dirtyFlags & 0x67L) != 0) {

                        // A null presenter leaves detailModel null, so every observable read below
                        // is null and its slot is cleared.
                        if (detail != null) {
                            // read detail.getModel()
                            detailModel = detail.getModel();
                        }

                        if ((dirtyFlags & 0x61L) != 0) {
                            // read detail.getModel().coverBitmap
                            ObservableParcelable<Bitmap> detailModelCoverBitmap = (detailModel != null) ? detailModel.getCoverBitmap() : null;
                            // Binds slot 0 to the current cover observable so that its later
                            // changes reach onChangeCoverBitmap; passing null drops the old
                            // registration.
                            updateRegistration(0, detailModelCoverBitmap);


                            if (detailModelCoverBitmap != null) {
                                // read detail.getModel().coverBitmap.get()
                                detailModelCoverBitmapGet = detailModelCoverBitmap.get();
                            }
                        }
                        if ((dirtyFlags & 0x62L) != 0) {
                            // read detail.getModel().blurredBitmap
                            ObservableParcelable<Bitmap> detailModelBlurredBitmap = (detailModel != null) ? detailModel.getBlurredBitmap() : null;
                            // Slot 1, whose changes reach onChangeBlurredBitmap.
                            updateRegistration(1, detailModelBlurredBitmap);


                            if (detailModelBlurredBitmap != null) {
                                // read detail.getModel().blurredBitmap.get()
                                detailModelBlurredBitmapGet = detailModelBlurredBitmap.get();
                            }
                        }
                        if ((dirtyFlags & 0x64L) != 0) {
                            // read detail.getModel().appModel
                            ObservableParcelable<BookmarkableApp> detailModelAppModel = (detailModel != null) ? detailModel.getBookmarkableApp() : null;
                            // Slot 2; the four app texts are read from the app's current value and
                            // all stay null when either the observable or its value is null.
                            updateRegistration(2, detailModelAppModel);


                            if (detailModelAppModel != null) {
                                // read detail.getModel().appModel.get()
                                detailModelAppModelGet = detailModelAppModel.get();
                            }
                            if (detailModelAppModelGet != null) {
                                // read detail.getModel().appModel.get().iconImageUrl
                                detailModelAppModelGetIconImageUrl = detailModelAppModelGet.getIconImageUrl();
                                // read detail.getModel().appModel.get().category
                                detailModelAppModelGetCategory = detailModelAppModelGet.getCategory();
                                // read detail.getModel().appModel.get().title
                                detailModelAppModelGetTitle = detailModelAppModelGet.getTitle();
                                // read detail.getModel().appModel.get().subtitle
                                detailModelAppModelGetSubtitle = detailModelAppModelGet.getSubtitle();
                            }
                        }
                }
                // 0x60 is detail or all, because the refresh action and the description depend
                // only on the presenter itself.
                if ((dirtyFlags & 0x60L) != 0) {





                        // The description view is filled from the presenter's getTitle, while
                        // titleText below shows the app's own title.
                        if (detail != null) {
                            // read detail.getTitle()
                            detailModelDescription = detail.getTitle();
                            // read detail::refresh
                            if (detailRefreshRunnable == null) {
                                detailRefreshRunnable = new DailyAppRefreshRunnable();
                            }
                            // Reuses the cached runnable, now aimed at this presenter.
                            refreshAction = detailRefreshRunnable.setDetail(detail);
                        }
                }
                // 0x78 is expanded, loading, detail or all; loading belongs here because whether
                // it is read at all depends on the expanded value decided in this block.
                if ((dirtyFlags & 0x78L) != 0) {






                        if (detail != null) {
                            // read detail.getVisible()
                            detailExpanded = detail.getVisible();
                        }
                        // Slot 4 is registered whenever this block runs, even with a null
                        // observable, and a missing observable counts as not expanded.
                        updateRegistration(4, detailExpanded);


                        // read !detail.getVisible().get()
                        notDetailExpanded = detailExpanded == null || !detailExpanded.get();
                        if ((dirtyFlags & 0x78L) != 0) {
                            if (notDetailExpanded) {
                                    // 0x100 and 0x80 exist only in the local copy and choose the
                                    // branch below: 0x100 reads loading, while 0x80 reads nothing
                                    // further.
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
        }
        // Example: if only loading changed, the flags are 0x8 and the 0x67 block was skipped, so
        // detailModel is still null and has to be fetched again here before loading can be read.
        if ((dirtyFlags & 0x100L) != 0) {

                if (detail != null) {
                    // read detail.getModel()
                    detailModel = detail.getModel();
                }
            // read detail.getModel().loading
            detailModelLoading = (detailModel != null) ? detailModel.getLoading() : null;
            // Slot 3 is registered only on the not-expanded branch; a missing loading observable
            // counts as not loading.
            updateRegistration(3, detailModelLoading);


            // read !detail.getModel().loading.get()
            contentVisible = detailModelLoading == null || !detailModelLoading.get();
        }
        // visible only when not expanded and not loading
        if ((dirtyFlags & 0x78L) != 0) {
            // Worked case: expanded true makes notDetailExpanded false, so 0x80 was chosen instead
            // of 0x100, and contentVisible is forced false, which hides the four views.
            if (!notDetailExpanded) {
                contentVisible = false;
            }
        } else {
            // Without these bits the value is not used, because the setVisible block below tests
            // the same mask.
            contentVisible = false;
        }
        if ((dirtyFlags & 0x78L) != 0) {

                BindingAdapters.setVisible(this.actionsLayout, contentVisible);
                BindingAdapters.setVisible(this.descriptionText, contentVisible);
                BindingAdapters.setVisible(this.iconImage, contentVisible);
                BindingAdapters.setVisible(this.blurredImage, contentVisible);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // iconImage receives both this runnable and, under 0x64, the icon URL, through
                // separate BindingAdapters.bind overloads.
                BindingAdapters.bind(this.contentFrame, refreshAction);
                BindingAdapters.bind(this.iconImage, refreshAction);
                BindingAdapters.bind(this.descriptionText, refreshAction);
            // The included bindings receive the same presenter; the executePendingBindings calls
            // at the end run their pending bindings within this pass.
            this.dailyTitleLayout.setDetail(detail);
            this.errorLayout.setItems(detail);
            this.loadingLayout.setItems(detail);
            TextViewBindingAdapter.setText(this.descriptionText, detailModelDescription);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.categoryText, detailModelAppModelGetCategory);
            BindingAdapters.bind(this.iconImage, detailModelAppModelGetIconImageUrl);
            TextViewBindingAdapter.setText(this.titleText, detailModelAppModelGetTitle);
            TextViewBindingAdapter.setText(this.subtitleText, detailModelAppModelGetSubtitle);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null bitmap, caused by a missing presenter, model or value, is passed straight to
            // setImageBitmap.
            this.blurredImage.setImageBitmap(detailModelBlurredBitmapGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The cover bitmap goes to backgroundImage, not to the blurred image.
            this.backgroundImage.setImageBitmap(detailModelCoverBitmapGet);
        }
        // These run last so the included layouts bind with the presenter just handed to them.
        dailyTitleLayout.executePendingBindings();
        errorLayout.executePendingBindings();
        loadingLayout.executePendingBindings();
    }
    /**
     * Assigned in the constructor; categoryText receives the app category under 0x64.
     */
    public final TextView categoryText;
    public final ImageView backgroundImage;
    public static DailyApp1Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, including a view with no tag, throws
        // instead of being bound.
        if (!"layout/daily_app_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DailyApp1Binding(bindingComponent, view);
    }
}
