/*
 * Binds one app row to three variables: an app model that fills the texts and images, a label, and
 * a presenter whose click handlers go on the action container and the click target. Each setter
 * stores its value, sets one dirty bit and requests a rebind. executeBindings later takes and
 * clears the bits under the lock and updates only the view groups whose bit, or the all bit, is
 * set. The two listener objects are created once and then repointed at each new presenter.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.applist.AppItemPresenter;
import com.dallero.wallkit.model.BookmarkableApp;

import it.ixdevex.selectedbytim.R;

public class AppRowInnerBinding extends ViewDataBinding {
  
  /**
   * sViewsWithIds lists the views that mapBindings finds by id alone, in slots 10 to 15;
   * executeBindings never writes any of them.
   */
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.gradient_closed, 10);
    sViewsWithIds.put(R.id.bottom_gradient_opened_1, 11);
    sViewsWithIds.put(R.id.bottom_gradient_opened_2, 12);
    sViewsWithIds.put(R.id.gradient_closed_2, 13);
    sViewsWithIds.put(R.id.rating_title, 14);
    sViewsWithIds.put(R.id.image_gradient, 15);
  }
  // views
  public final View gradientBottomOpened1;
  public final View gradientBottomOpened2;
  public final TextView categoryText;
  public final ImageView coverImage;
  public final View gradientClosed;
  public final View gradientClosed2;
  public final ImageView iconImage;
  public final View imageGradient;
  private final View clickTarget;
  public final FrameLayout actionContainer;
  private final RelativeLayout rootLayout;
  private final TextView labelText;
  // variables
  private BookmarkableApp appModel;
  /**
   * Both wrappers are created lazily on the first bind with a presenter and reused afterwards;
   * only the presenter inside them changes.
   */
  private AppListItemRunnable appListRunnable;
  private AppRowClickListener appRowClickListener;
  private AppItemPresenter appListItem;
  private String label;
  // dirty flags: 0x1 appModel, 0x2 label, 0x4 appListItem, 0x8 all
  private long mDirtyFlags = -1L;

    public AppRowInnerBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable slots; it is zero because nothing is
        // registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // There are 16 slots in all: views with bindings are located through their layout tags,
        // and the rest by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.gradientBottomOpened1 = (View) bindings[11];
        this.gradientBottomOpened2 = (View) bindings[12];
        this.categoryText = (TextView) bindings[3];
        // Clearing the tag removes the marker mapBindings used to locate this view; the views
        // found by id are not re-tagged.
        this.categoryText.setTag(null);
        this.coverImage = (ImageView) bindings[1];
        this.coverImage.setTag(null);
        this.gradientClosed = (View) bindings[10];
        this.gradientClosed2 = (View) bindings[13];
        this.iconImage = (ImageView) bindings[4];
        this.iconImage.setTag(null);
        this.imageGradient = (View) bindings[15];
        this.actionContainer = (FrameLayout) bindings[8];
        this.actionContainer.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickTarget = (View) bindings[7];
        this.clickTarget.setTag(null);
        this.labelText = (TextView) bindings[9];
        this.labelText.setTag(null);
        this.ratingText = (TextView) bindings[6];
        this.ratingText.setTag(null);
        this.ratingTitle = (TextView) bindings[14];
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only the all bit, replacing the -1 start value, so the first executeBindings
        // updates every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x8 appears in every mask
            // executeBindings tests (0x9, 0xc and 0xa).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 5, 2 and 8 are the same ids each setter passes to notifyPropertyChanged; any other
        // id returns false, so the caller knows the variable is not part of this layout.
        switch (variableId) {
            case 5 :
                setAppModel((BookmarkableApp) variable);
                return true;
            case 2 :
                setLabel((String) variable);
                return true;
            case 8 :
                setAppListItem((AppItemPresenter) variable);
                return true;
        }
        return false;
    }

    public void setAppModel(BookmarkableApp appModel) {
        this.appModel = appModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        // The rebind is scheduled, not run, so several setters called in a row collapse into one
        // executeBindings pass with their bits OR-ed together.
        super.requestRebind();
    }
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setAppListItem(AppItemPresenter appListItem) {
        this.appListItem = appListItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // its bit for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String appModelCategory = null;
        Float appModelRating = null;
        BookmarkableApp appModel = this.appModel;
        String appModelSubtitle = null;
        String appModelCoverImage = null;
        String appModelIconImageUrl = null;
        String appModelTitle = null;
        String label = this.label;
        AppListItemRunnable appClickAction = null;
        AppRowClickListener coverClickListener = null;
        AppItemPresenter appListItem = this.appListItem;

        // 0x9 is appModel or all; with a null model all six model values stay null and are passed
        // as null to the six model-bound setters below.
        if ((dirtyFlags & 0x9L) != 0) {



                if (appModel != null) {
                    // read appModel.category
                    appModelCategory = appModel.getCategory();
                    // read appModel.rating
                    appModelRating = appModel.getRating();
                    // read appModel.subtitle
                    appModelSubtitle = appModel.getSubtitle();
                    // read appModel.coverImage
                    appModelCoverImage = appModel.getCoverImage();
                    // read appModel.iconImageUrl
                    appModelIconImageUrl = appModel.getIconImageUrl();
                    // read appModel.title
                    appModelTitle = appModel.getTitle();
                }
        }
        // 0xc is appListItem or all; with a null presenter both actions stay null, so the action
        // container gets no runnable and the click target's listener is removed.
        if ((dirtyFlags & 0xcL) != 0) {





                if (appListItem != null) {
                    // read appListItem::onAppClick
                    if (appListRunnable == null) {
                        appListRunnable = new AppListItemRunnable();
                    }
                    // Returns the cached wrapper, now pointing at this row's presenter; because
                    // the presenter is non-null here, the result is never null.
                    appClickAction = appListRunnable.setAppListItem(appListItem);
                    // read appListItem::onCoverClick
                    if (appRowClickListener == null) {
                        appRowClickListener = new AppRowClickListener();
                    }
                    coverClickListener = appRowClickListener.setAppListItem(appListItem);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                BindingAdapters.bind(this.actionContainer, appClickAction);
            this.clickTarget.setOnClickListener(coverClickListener);
                // The click target also receives the presenter itself, through a different
                // BindingAdapters.bind overload.
                BindingAdapters.bind(this.clickTarget, appListItem);
        }
        // Worked example: after only setLabel the flags are 0x2; 0x2 & 0x9 and 0x2 & 0xc are both
        // 0 while 0x2 & 0xa is 2, so only the label text is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.labelText, label);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.categoryText, appModelCategory);
            BindingAdapters.loadCoverImage(this.coverImage, appModelCoverImage);
            BindingAdapters.bind(this.iconImage, appModelIconImageUrl);
            BindingAdapters.bind(this.ratingText, appModelRating);
            BindingAdapters.bind(this.subtitleText, appModelSubtitle);
            TextViewBindingAdapter.setText(this.titleText, appModelTitle);
        }
    }
    public static AppRowInnerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; a view with any other tag, or with no
        // tag, throws instead of being bound.
        if (!"layout/app_row_inner_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppRowInnerBinding(bindingComponent, view);
    }
    /**
     * These fields are assigned in the constructor along with the others; ratingTitle is found by
     * id and is never written by executeBindings.
     */
    public final TextView ratingText;
    public final TextView ratingTitle;
    public final TextView subtitleText;
    public final TextView titleText;
}
