/*
 * Shows the detail screen of one app as a fragment bound to an AppDetailPresenter, picking its
 * layout from the presenter's argument. On creation it passes the host intent to push feedback
 * handling and may open a custom URL instead. Scrolling reaches onScrolled through
 * ScrollChangeListener and drives a parallax on the cover, a bobbing install button, a shadow fade
 * and a sticky header. headerShown holds the wanted header state and isAnimating blocks a second
 * animation from starting; the stop actions HeaderResetAction and HeaderRefreshAction recheck
 * headerShown, so a request made mid-animation is applied afterwards. A static helper fills a
 * gallery with screenshots whose clicks call openScreenshots with their index.
 */
package it.ixdevex.selectedbytim.detail;

import android.content.Intent;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dallero.nativeads.NativeScreenShot;
import com.dallero.common.ui.util.DimensionUtils;
import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.AppComponent;
import com.dallero.wallkit.core.detail.AppDetailPresenter;
import com.dallero.wallkit.core.detail.DetailLayout;
import com.dallero.wallkit.ui.services.GlideImageLoader;
import com.dallero.wallkit.ui.views.ViewLayoutHelper;

import it.mvvm.core.ViewModel;
import it.mvvm.core.ViewModelFragment;
import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.binding.AppDetailBinding;
import it.ixdevex.selectedbytim.binding.AppRowInnerBinding;
import it.ixdevex.selectedbytim.push.feedback.ActivityFeedbackHandler;

import rx.functions.Action0;

public class AppDetailActivity extends ViewModelFragment<AppDetailPresenter> {

    @Override
    public AppDetailPresenter createViewModel() {
        return getPresenter();
    }

    /**
     * Looked up through the component holder on each call; createViewModel uses it to supply the
     * view model.
     */
    public AppDetailPresenter getPresenter() {
        return ((AppComponent) AppComponentHolder.getComponent(this)).getAppDetailPresenter();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both steps read the host activity's intent, so they are skipped while the fragment has
        // no activity.
        if (getActivity() != null) {
            // Feedback is handled first because openCustomUrl may finish the host.
            handleFeedback();
            openCustomUrl(getActivity().getIntent());
        }

        // The shared-element enter callback is installed only when the argument asks for a cover
        // transition.
        if (this.viewModel.getArgument().hasCoverTransition()) {
            getActivity().setEnterSharedElementCallback(new DetailSharedElementCallback(this));
        }
    }

    /**
     * If the {@link Intent} contains a custom url extra,
     * opens it and finishes the hosting activity.
     *
     * @param intent Received intent
     */
    private void openCustomUrl(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            String customClickUrl = intent.getStringExtra("custom_url");
            // A missing or empty custom_url leaves the detail screen as it is.
            if (!TextUtils.isEmpty(customClickUrl)) {
                Intent customIntent = new Intent(Intent.ACTION_VIEW);
                customIntent.setData(Uri.parse(customClickUrl));
                startActivity(customIntent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }
    }

    /**
     * Passes the {@link Intent} of the hosting activity to the push feedback handler.
     */
    private void handleFeedback() {
        if (getActivity() != null) {
            ActivityFeedbackHandler feedback = new ActivityFeedbackHandler(getActivity());
            feedback.handle(getActivity().getIntent());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout follows the argument's DetailLayout, and the view model is set on the binding
        // before any view lookups.
        this.binding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false);
        this.binding.setVariable(7, this.viewModel);

        // Only the app_detail layout binding is collapsed and given the initial alpha; the helpers
        // below each check for null, so layouts without a toolbar, scroll view or title view still
        // inflate.
        if (this.binding instanceof AppDetailBinding) {
            ((AppDetailBinding) this.binding).setExpanded(false);
        }
        View contentView = this.binding.getRoot();
        setupToolbar((Toolbar) contentView.findViewById(R.id.toolbar));
        initAlpha();
        observeScroll((ScrollView) contentView.findViewById(R.id.scroll_view));
        setTitle((TextView) contentView.findViewById(R.id.app_detail_title));
        return contentView;
    }

    private int getLayoutResId() {
        DetailLayout layout = viewModel.getArgument().getLayout();
        // LAYOUT_1 to LAYOUT_3 map to the daily_app layouts; any other value falls back to
        // app_detail.
        switch (layout) {
            case LAYOUT_1:
                return R.layout.daily_app_1;
            case LAYOUT_2:
                return R.layout.daily_app_2;
            case LAYOUT_3:
                return R.layout.daily_app_3;
            default:
                return R.layout.app_detail;
        }
    }

    /**
     * Scroll distance in pixels that makes up one step of the install button's triangle wave.
     */
    private int scrollStep = DimensionUtils.dpToPx(10.0F);
    /**
     * Period of that wave counted in steps; half of it is also the peak offset in pixels.
     */
    private int waveLength = DimensionUtils.dpToPx(6.0F);
    /**
     * Wanted state of the sticky header; it may change while an animation runs and is checked
     * again when that animation's stop action runs.
     */
    private boolean headerShown;
    /**
     * Set when a header animation starts; while true, showHeader and hideHeader only record the
     * wanted state.
     */
    boolean isAnimating;
    boolean hasAnimated;

    /**
     * Binding of whichever layout getLayoutResId chose; updateParallax casts it to
     * AppDetailBinding.
     */
    ViewDataBinding binding;


    private void observeScroll(final ScrollView scrollView) {
        if (scrollView != null) {
            // The listener keeps the ScrollView because tree-observer scroll callbacks pass no
            // view.
            scrollView.getViewTreeObserver().addOnScrollChangedListener(
                    ScrollChangeListener.create(this, scrollView));
        }
    }

    void onScrolled(ScrollView scrollView) {
        int pos = scrollView.getScrollY();
        updateParallax(pos);
    }

    private void updateParallax(int pos) {
        AppDetailBinding binding = (AppDetailBinding) this.binding;

        // The app row container's height marks where the cover has scrolled away; the parallax and
        // shadow updates stop past it.
        int imageHeight = binding.appRowContainer.getHeight();
        int triangle = triangleWave(pos, this.scrollStep, this.waveLength);

        //Move install button
        binding.installButton.button.setTranslationY(triangle);
        // The inline and header install buttons get the same offset so they move together.
        binding.header.installButton.button.setTranslationY(triangle);

        // Cover, rating text and rating title move at half the scroll speed; pos / 2 is integer
        // division, so pos 45 gives 22.
        if (pos < imageHeight) {
            //Parallax on the cover image and the rating
            binding.appRow.coverImage.setTranslationY(pos / 2);
            binding.appRow.ratingText.setTranslationY(pos / 2);
            binding.appRow.ratingTitle.setTranslationY(pos / 2);
        }

        if (pos < imageHeight) {
            //Fade in shadow
            float alpha = (float) pos / (float) imageHeight;
            binding.appDetailShadow.setAlpha(alpha);
        }

        //Scroll header
        int fixedDetailHeight = binding.header.getRoot().getHeight();
        LinearLayout layout = binding.fixedDetail;
        // The header shows once scrolled past the image plus half the header, e.g. 600 + 100 / 2 =
        // 650; at exactly 650 neither branch fires, so the state stays as it was.
        int slideInThreshold = imageHeight + fixedDetailHeight / 2;

        // Only crossing the threshold triggers a change, so repeated scroll events on the same
        // side do nothing.
        if (!this.headerShown) {
            if (pos > slideInThreshold) {
                showHeader(layout);
            }
        } else {
            if (pos < slideInThreshold) {
                hideHeader(layout);
            }
        }
    }

    private void showHeader(View layout) {
        // The wanted state is recorded even when an animation blocks the start, so resetHeader or
        // refreshHeader can act on it later.
        this.headerShown = true;
        if (!this.isAnimating) {
            layout.setVisibility(View.VISIBLE);
            // The header is made visible first and slid in after layout, because slideInHeader
            // uses its measured height.
            ViewLayoutHelper.runAfterLayout(layout, SlideInRunnable.create(this, layout));
        }
    }

    /**
     * Run by SlideInRunnable; when the slide ends, HeaderResetAction calls resetHeader.
     */
    void slideInHeader(View layout) {
        // Starts one full height above its place and animates down to 0.
        layout.setTranslationY(-layout.getHeight());
        animateTranslationY(layout, HeaderResetAction.create(this, layout), 0, new android.support.v4.view.animation.LinearOutSlowInInterpolator());
    }

    void resetHeader(View layout) {
        // If hideHeader was asked for during the slide-in, the header is hidden now.
        if (!this.headerShown) {
            hideHeader(layout);
        }
    }

    private void hideHeader(View layout) {
        this.headerShown = false;
        if (!this.isAnimating) {
            // Slides up by its own height; HeaderRefreshAction then calls refreshHeader.
            animateTranslationY(layout, HeaderRefreshAction.create(this, layout), -layout.getHeight(), new android.support.v4.view.animation.FastOutLinearInInterpolator());
        }
    }

    void refreshHeader(View layout) {
        // Hidden with GONE after sliding out; if showHeader was asked for meanwhile, it slides in
        // again.
        layout.setVisibility(View.GONE);
        if (this.headerShown) {
            showHeader(layout);
        }
    }

    private void animateTranslationY(View layout, Action0 onStop, int translation, Interpolator interpolator) {
        this.isAnimating = true;
        // Every header animation lasts 600 ms; isAnimating is set before it starts, and onStop is
        // handed to the listener.
        layout.animate().translationY(translation).setDuration(600L).setInterpolator(interpolator).setListener(new HeaderAnimatorListener(this, onStop));
    }

    private void setTitle(TextView titleView) {
        if (titleView != null) {
            titleView.setText(this.viewModel.getTitle());
        }
    }

    private void initAlpha() {
        if (this.binding instanceof AppDetailBinding) {
            applyAlpha(((AppDetailBinding) this.binding).appRow, 0f);
        }
    }

    void applyAlpha(AppRowInnerBinding inner, float alpha) {
        // Sets the same alpha on the open gradients, title, icon, category, subtitle and action
        // container; initAlpha starts them all at 0.
        inner.gradientBottomOpened1.setAlpha(alpha);
        inner.gradientBottomOpened2.setAlpha(alpha);
        inner.titleText.setAlpha(alpha);
        inner.iconImage.setAlpha(alpha);
        inner.categoryText.setAlpha(alpha);
        inner.subtitleText.setAlpha(alpha);
        inner.actionContainer.setAlpha(alpha);
    }

    private void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            // The host must be an AppCompatActivity for this cast; the bar title is blanked and
            // the title text goes to app_detail_title instead.
            android.support.v7.app.AppCompatActivity activity = (android.support.v7.app.AppCompatActivity) getActivity();
            activity.setSupportActionBar(toolbar);
            if (activity.getSupportActionBar() != null) {
                activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                activity.getSupportActionBar().setTitle("");
            }
        }
    }

    private static int triangleWave(int pos, int step, int waveLength) {
        // Rises from 0 to waveLength / 2 and back as pos grows, e.g. step 10, waveLength 6:
        // amplitude 3; pos 45 gives d 4, m 4, 3 - 1 = 2; pos 30 gives the peak 3; pos 0 and 60
        // give 0.
        int amplitude = waveLength / 2;
        int d = pos / step;
        int m = d % waveLength;
        return amplitude - Math.abs(m - amplitude);
    }

    /**
     * @param screenshots Screenshots. If null, the views are not shown.
     */
    public static void addScreenshots(LinearLayout view, NativeScreenShot[] screenshots) {
        // Cleared first so a repeated call does not stack image views; a null array leaves the
        // container empty.
        view.removeAllViews();
        if (screenshots != null) {
            Resources resources = view.getResources();
            // Each image is as wide as the gallery height minus the top and bottom margins, e.g.
            // 200 - 2 * 10 = 180 px, and fills the parent's height.
            int imageHeight =
                    resources.getDimensionPixelSize(R.dimen.image_gallery_height)
                            - 2 * resources.getDimensionPixelSize(R.dimen.image_gallery_vertical_margin);
            int lateralMargin = resources.getDimensionPixelSize(R.dimen.image_gallery_lateral_margin);
            int screenshotCount = 0;
            // The presenter comes from the AppDetailBinding that contains this container.
            AppDetailPresenter presenter = ((AppDetailBinding) DataBindingUtil.findBinding(view)).getDetail();
            for (NativeScreenShot s : screenshots) {
                ImageView imageView = new ImageView(view.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageHeight, LinearLayout.LayoutParams.MATCH_PARENT);
                params.leftMargin = lateralMargin;
                params.rightMargin = lateralMargin;
                imageView.setLayoutParams(params);
                // screenshotCount is this screenshot's index in the array, passed to
                // openScreenshots on click.
                imageView.setOnClickListener(ScreenshotClickListener.create(presenter, screenshotCount));
                // The placeholder stays until Glide delivers the bitmap into
                // ScreenshotImageTarget.
                imageView.setImageResource(R.drawable.placeholder_cover);
                GlideImageLoader.getRequestManager(view).load(s.getUrl()).asBitmap().into(new ScreenshotImageTarget(imageHeight, imageView));
                view.addView(imageView);
                screenshotCount++;
            }
        }
    }

    static void onScreenshotClick(AppDetailPresenter presenter, int index, View view) {
        presenter.openScreenshots(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking starts on each resume and stops on each pause, so it runs only while the screen
        // is in front.
        com.ixridor.adformtrackingsdk.Tracker.start(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.ixridor.adformtrackingsdk.Tracker.stop();
    }
}
