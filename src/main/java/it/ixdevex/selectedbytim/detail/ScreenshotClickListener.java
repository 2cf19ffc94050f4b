/*
 * Click listener that keeps a presenter and a screenshot index fixed at creation; each click
 * forwards both to AppDetailActivity.onScreenshotClick, which calls openScreenshots with that
 * index.
 */
package it.ixdevex.selectedbytim.detail;

import android.view.View;

import com.dallero.wallkit.core.detail.AppDetailPresenter;

final class ScreenshotClickListener implements View.OnClickListener {
    private final AppDetailPresenter presenter;
    private final int index;

    private ScreenshotClickListener(AppDetailPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    public static View.OnClickListener create(AppDetailPresenter presenter, int index) {
        return new ScreenshotClickListener(presenter, index);
    }

    @Override
    public void onClick(View view) {
        AppDetailActivity.onScreenshotClick(this.presenter, this.index, view);
    }
}
