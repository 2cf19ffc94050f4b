/*
 * Binds the screenshots screen to a single presenter: its model supplies the app title, the
 * subtitle and the app handed to the pager, and two cached runnables forward clicks to goBack and
 * onScreenshotClicked. setScreenshots and invalidateAll each set one of two dirty bits.
 * executeBindings reads and writes everything whenever either bit is set, since every view depends
 * on that one presenter.
 */
package it.ixdevex.selectedbytim.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallero.wallkit.BindingAdapters;
import com.dallero.wallkit.core.detail.ScreenshotModel;
import com.dallero.wallkit.core.detail.ScreenshotsPresenter;
import com.dallero.wallkit.model.App;
import com.dallero.wallkit.ui.views.CircleIndicator;

import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.detail.ScreenshotsActivity;

public class ScreenshotsBinding extends ViewDataBinding {
  
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the indicator is found by id alone, in slot 7, and nothing here writes to it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.indicator, 7);
  }
  // views
  public final CircleIndicator indicator;
  private final View dimView;
  private final FloatingActionButton floatingButton;
  private final FrameLayout frameContainer;
  private final TextView subtitleText;
  private final ImageView screenshotImage;
  // variables
  private ScreenshotsPresenter screenshots;
  /**
   * Both wrappers are made on the first bind with a presenter and then repointed to the current
   * presenter.
   */
  private ScreenshotsPrevRunnable screenshotsPrevRunnable;
  private ScreenshotsNextRunnable screenshotsNextRunnable;
  // dirty flags: 0x1 screenshots, 0x2 all
  private long mDirtyFlags = -1L;

    public ScreenshotsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.indicator = (CircleIndicator) bindings[7];
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.screenshotImage = (ImageView) bindings[2];
        this.screenshotImage.setTag(null);
        this.dimView = (View) bindings[4];
        this.dimView.setTag(null);
        this.floatingButton = (FloatingActionButton) bindings[5];
        this.floatingButton.setTag(null);
        this.subtitleText = (TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.pager = (ViewPager) bindings[3];
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both bits fall inside the 0x3 mask, so a full refresh and a new presenter take the
            // same path.
            mDirtyFlags = 0x2L;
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
        switch (variableId) {
            // Id 7 matches the notifyPropertyChanged(7) call in setScreenshots; any other id
            // returns false.
            case 7 :
                setScreenshots((ScreenshotsPresenter) variable);
                return true;
        }
        return false;
    }

    public void setScreenshots(ScreenshotsPresenter screenshots) {
        this.screenshots = screenshots;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public ScreenshotsPresenter getScreenshots() {
        return screenshots;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a setter call made during this pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String screenshotsSubtitle = null;
        App app = null;
        ScreenshotModel screenshotModel = null;
        ScreenshotsPresenter screenshots = this.screenshots;
        ScreenshotsPrevRunnable backAction = null;
        ScreenshotsNextRunnable screenshotClickAction = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter, both actions, the model, the app and the subtitle stay
                // null and are passed on as null; otherwise the model must be a ScreenshotModel or
                // the cast throws.
                if (screenshots != null) {
                    // read screenshots::goBack
                    if (screenshotsPrevRunnable == null) {
                        screenshotsPrevRunnable = new ScreenshotsPrevRunnable();
                    }
                    backAction = screenshotsPrevRunnable.setScreenshots(screenshots);
                    // read screenshots.getModel()
                    screenshotModel = (ScreenshotModel) screenshots.getModel();
                    // read screenshots::onScreenshotClicked
                    if (screenshotsNextRunnable == null) {
                        screenshotsNextRunnable = new ScreenshotsNextRunnable();
                    }
                    screenshotClickAction = screenshotsNextRunnable.setScreenshots(screenshots);
                }


                if (screenshotModel != null) {
                    // read screenshots.getModel().getApp()
                    app = screenshotModel.getApp();
                    // read screenshots.getModel().getSubtitle()
                    screenshotsSubtitle = screenshotModel.getSubtitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The screenshot image gets the back action, while the dim view, the button and
                // the subtitle all get the click action.
                BindingAdapters.bind(this.screenshotImage, backAction);
                BindingAdapters.bind(this.dimView, screenshotClickAction);
                BindingAdapters.bind(this.floatingButton, screenshotClickAction);
            TextViewBindingAdapter.setText(this.subtitleText, screenshotsSubtitle);
                BindingAdapters.bind(this.subtitleText, screenshotClickAction);
            // A null app gives a null title rather than a NullPointerException.
            TextViewBindingAdapter.setText(this.titleText, (app!=null?app.getTitle():null));

            // The pager receives the app, possibly null, through the static helper on
            // ScreenshotsActivity.
            ScreenshotsActivity.setScreenshots(this.pager, app);
        }
    }
    public static ScreenshotsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root whose tag is not this layout's marker, including one with no tag, throws
        // instead of being bound.
        if (!"layout/app_screenshots_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScreenshotsBinding(bindingComponent, view);
    }
    /**
     * Assigned in the constructor with the other views; the pager comes from slot 3 and the title
     * from slot 1.
     */
    public final ViewPager pager;
    public final TextView titleText;
}
