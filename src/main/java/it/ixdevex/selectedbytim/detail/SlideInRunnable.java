/*
 * Runnable that calls slideInHeader on the held view; showHeader hands it to
 * ViewLayoutHelper.runAfterLayout.
 */
package it.ixdevex.selectedbytim.detail;

import android.view.View;

final class SlideInRunnable implements Runnable {
    private final AppDetailActivity activity;
    private final View view;

    private SlideInRunnable(AppDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static Runnable create(AppDetailActivity activity, View view) {
        return new SlideInRunnable(activity, view);
    }

    @Override
    public void run() {
        this.activity.slideInHeader(this.view);
    }
}
