/*
 * Shows an app's screenshots in a ViewPager, bound through data binding to a ScreenshotsPresenter
 * taken from the app component. setScreenshots fills the pager from the app, links the page
 * indicator and jumps to the position stored in the presenter's ScreenshotModel. A tracking SDK
 * runs between resume and pause.
 */
package it.ixdevex.selectedbytim.detail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.BaseActivity;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.core.detail.ScreenshotModel;
import com.dallero.wallkit.core.detail.ScreenshotsPresenter;
import com.dallero.wallkit.model.App;

import it.mvvm.core.ViewModel;
import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.binding.ScreenshotsBinding;

public class ScreenshotsActivity extends BaseActivity {

    @Override
    public ViewModel createViewModel() {
        return getScreenshotPresenter();
    }

    public ScreenshotsPresenter getScreenshotPresenter() {
        return ((AppComponent) AppComponentHolder.getComponent(this)).getScreenshotsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenshotsBinding binding = DataBindingUtil.setContentView(this, R.layout.app_screenshots);
        binding.setScreenshots((ScreenshotsPresenter) this.viewModel);
    }

    /**
     * The adapter is set before the start position because ViewPager ignores setCurrentItem while
     * it has no adapter.
     */
    public static void setScreenshots(ViewPager pager, App app) {
        pager.setAdapter(new ScreenshotsPagerAdapter(app, pager));
        ScreenshotsBinding binding = DataBindingUtil.findBinding(pager);
        binding.indicator.setViewPager(pager);
        // The pager's enclosing binding supplies the presenter whose model holds the index to open
        // at.
        pager.setCurrentItem(((ScreenshotModel) binding.getScreenshots().getModel()).getPosition());
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.ixridor.adformtrackingsdk.Tracker.start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.ixridor.adformtrackingsdk.Tracker.stop();
    }
}
