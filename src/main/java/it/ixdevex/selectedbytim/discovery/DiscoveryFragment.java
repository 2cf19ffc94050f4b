/*
 * Shows the discovery list as app rows whose look depends on an offset the row list reports for
 * each row. onCreateView reads the row sizes from resources, sets up the toolbar and hands the
 * sizes and a DiscoveryRowAdapter to the row list. The adapter binds apps to rows and calls
 * animateRow with each row's previous and current offset, which fades and moves the rating,
 * gradients, subtitle, icon and margins between rowHeight and rowHeightFull.
 */
package it.ixdevex.selectedbytim.discovery;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dallero.recyclerbinding.RecyclerViewModel;
import com.dallero.wallkit.AppComponentHolder;
import com.dallero.wallkit.ui.views.ViewUtils;

import it.mvvm.core.ViewModel;
import it.mvvm.core.ViewModelFragment;
import it.ixdevex.selectedbytim.AppComponent;
import it.ixdevex.selectedbytim.R;
import it.ixdevex.selectedbytim.binding.AppRowHomeBinding;
import it.ixdevex.selectedbytim.binding.AppRowInnerBinding;
import it.ixdevex.selectedbytim.binding.DiscoveryFragmentBinding;

public class DiscoveryFragment extends ViewModelFragment {

    /**
     * Pixel sizes read in onCreateView; animateRow maps offsets between rowHeight and
     * rowHeightFull.
     */
    private int rowHeight;

    private int rowMargin;

    private int rowLateralMargin;

    private int rowHeightFull;

    private int rowThreshold;

    @Override
    public ViewModel createViewModel() {
        return getPresenter();
    }

    public DiscoveryPresenter getPresenter() {
        return ((AppComponent) AppComponentHolder.getComponent(this)).getDiscoveryPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Resources resources = getResources();
        this.rowHeight = resources.getDimensionPixelSize(R.dimen.app_row_height);
        this.rowMargin = resources.getDimensionPixelSize(R.dimen.app_row_margin);
        this.rowLateralMargin = resources.getDimensionPixelSize(R.dimen.app_row_lateral_margin);
        this.rowHeightFull = resources.getDimensionPixelSize(R.dimen.app_row_height_full);
        // The rating threshold is 1.5 times the row height, e.g. 200 px gives 300.
        this.rowThreshold = (int) (this.rowHeight * 1.5f);

        DiscoveryFragmentBinding binding = DiscoveryFragmentBinding.inflate(inflater, container, false);

        // The host must be an AppCompatActivity for this cast.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        activity.setSupportActionBar(binding.toolbar);
        activity.getSupportActionBar().setTitle("");

        binding.setViewModel((RecyclerViewModel) viewModel);

        // The list gets the collapsed and full heights plus an adapter that calls back into
        // animateRow.
        binding.rowList.setup(this.rowHeight, this.rowHeightFull, new DiscoveryRowAdapter(this));
        return binding.getRoot();
    }

    void animateRow(View rowView, int previousOffset, int currentOffset) {
        AppRowHomeBinding binding = DataBindingUtil.bind(rowView);
        AppRowInnerBinding inner = binding.inner;

        // An unchanged offset leaves the row as it is.
        if (previousOffset == currentOffset) {
            return;
        }

        float alphaText = 0;
        // A previousOffset of -1 counts as the other side of the threshold, so visibility is set
        // on the first call. Above the threshold the rating fades in over 80% of the span up to
        // rowHeightFull, e.g. threshold 300, full 400, offset 350: 50 / 80 = 0.625.
        if ((previousOffset == -1 || previousOffset > this.rowThreshold) && currentOffset <= this.rowThreshold) {
            inner.ratingText.setVisibility(View.GONE);
            inner.ratingTitle.setVisibility(View.GONE);
        } else if (currentOffset > this.rowThreshold) {
            alphaText = Math.min(1, (float) (currentOffset - this.rowThreshold) / ((this.rowHeightFull - this.rowThreshold)
                    * 0.8f));
            inner.ratingText.setAlpha(alphaText);
            inner.ratingTitle.setAlpha(alphaText);

            if ((previousOffset == -1) || previousOffset <= this.rowThreshold) {
                inner.ratingText.setVisibility(View.VISIBLE);
                inner.ratingTitle.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Alpha from rowHeight to rowHeightFull
         */
        float alpha = Math.min((float) (currentOffset - this.rowHeight) / (float) (this.rowHeightFull - this.rowHeight), 1f);

        /**
         * Shadow alpha
         */
        binding.shadow.setAlpha(alpha);

        /**
         * From 0.4 to 1 we fade out closed gradient to show normal image underneath
         */
        float alphaGradientClosed = (alpha - 0.4f) / 0.6f;
        // With rowHeight 200 and rowHeightFull 400, offset 350 gives alpha 0.75, so
        // alphaGradientClosed is 0.35 / 0.6, about 0.58, and the closed gradients sit at about
        // 0.42.
        inner.gradientClosed.setAlpha(1 - alphaGradientClosed);
        inner.gradientClosed2.setAlpha(1 - alphaGradientClosed);

        /**
         * Above 0.1 we fade in the open gradients and the action container
         */
        float alphaGradientOpen = alphaGradientClosed;
        // alphaGradientOpen equals alphaGradientClosed, so the open parts appear once alpha passes
        // 0.4 + 0.1 * 0.6 = 0.46.
        if (alphaGradientOpen > 0.1f) {
            inner.gradientBottomOpened1.setAlpha(alphaGradientOpen);
            inner.gradientBottomOpened2.setAlpha(alphaGradientOpen);
            inner.actionContainer.setAlpha(alphaGradientOpen);

            inner.gradientBottomOpened1.setVisibility(View.VISIBLE);
            inner.gradientBottomOpened2.setVisibility(View.VISIBLE);
            inner.actionContainer.setVisibility(View.VISIBLE);
        } else {
            inner.gradientBottomOpened1.setVisibility(View.GONE);
            inner.gradientBottomOpened2.setVisibility(View.GONE);
            inner.actionContainer.setVisibility(View.GONE);
        }

        /**
         * From 0.5 to 1 we fade in subtitle text
         */
        if (alpha > 0.5f) {
            // At alpha 0.75 the subtitle alpha is 0.5.
            inner.subtitleText.setAlpha((alpha - 0.5f) * 2);
            inner.subtitleText.setVisibility(View.VISIBLE);
        } else {
            inner.subtitleText.setVisibility(View.GONE);
        }

        /**
         * From 0 to 1 we move down the icon
         * from 8dp to 168dp
         */
        int headerIconOffset = ViewUtils.dpToPx(160);
        // At alpha 0.75 the icon's top margin is 160 * 0.75 + 8 = 128 dp, in pixels.
        int headerIconMargin = (int) (headerIconOffset * alpha + ViewUtils.dpToPx(8));
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) inner.iconImage.getLayoutParams();
        iconLayoutParams.topMargin = headerIconMargin;

        /**
         * Top and bottom margins grow from 2/3 of the row margin to the full row margin
         */
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) inner.getRoot().getLayoutParams();
        // With rowMargin 30 and alpha 0.75 this gives 20 + (int) 7.5 = 27 px on top and bottom;
        // requestLayout applies both this and the icon margin.
        params.bottomMargin = params.topMargin = rowMargin * 2 / 3 + (int) (rowMargin * alpha / 3f);
        rowView.requestLayout();
    }
}
