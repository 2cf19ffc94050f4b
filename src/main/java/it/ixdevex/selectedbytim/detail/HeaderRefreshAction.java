/*
 * Action0 that calls refreshHeader on the fragment for the held header view; hideHeader hands it
 * over as the stop action of the slide-out animation.
 */
package it.ixdevex.selectedbytim.detail;

import android.view.View;

import rx.functions.Action0;

final class HeaderRefreshAction implements Action0 {
    private final AppDetailActivity activity;
    private final View view;

    private HeaderRefreshAction(AppDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static Action0 create(AppDetailActivity activity, View view) {
        return new HeaderRefreshAction(activity, view);
    }

    @Override
    public void call() {
        this.activity.refreshHeader(this.view);
    }
}
