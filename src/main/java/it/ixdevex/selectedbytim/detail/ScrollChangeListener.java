/*
 * Forwards each scroll change reported by a view tree observer to AppDetailActivity.onScrolled
 * together with the ScrollView it was built for, since the observer callback itself passes no
 * view.
 */
package it.ixdevex.selectedbytim.detail;

import android.view.ViewTreeObserver;
import android.widget.ScrollView;

final class ScrollChangeListener implements ViewTreeObserver.OnScrollChangedListener {
    private final AppDetailActivity activity;
    private final ScrollView scrollView;

    private ScrollChangeListener(AppDetailActivity activity, ScrollView scrollView) {
        this.activity = activity;
        this.scrollView = scrollView;
    }

    public static ViewTreeObserver.OnScrollChangedListener create(AppDetailActivity activity, ScrollView scrollView) {
        return new ScrollChangeListener(activity, scrollView);
    }

    @Override
    public void onScrollChanged() {
        this.activity.onScrolled(this.scrollView);
    }
}
