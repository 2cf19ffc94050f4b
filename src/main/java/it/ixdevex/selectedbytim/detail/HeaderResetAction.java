/*
 * An Action0 that, when called, passes its stored view to the activity's resetHeader. The
 * constructor is private, so create is the only way to build one.
 */
package it.ixdevex.selectedbytim.detail;

import android.view.View;

import rx.functions.Action0;

final class HeaderResetAction implements Action0 {
    private final AppDetailActivity activity;
    private final View view;

    private HeaderResetAction(AppDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    public static Action0 create(AppDetailActivity activity, View view) {
        return new HeaderResetAction(activity, view);
    }

    @Override
    public void call() {
        this.activity.resetHeader(this.view);
    }
}
