/*
 * When the shared-element transition ends, brings the detail's app row back to full opacity
 * through the activity. It also marks the activity, so later transition ends leave the row alone.
 */
package it.ixdevex.selectedbytim.detail;

import android.annotation.TargetApi;
import android.app.SharedElementCallback;
import android.os.Build;
import android.view.View;

import java.util.List;

import it.ixdevex.selectedbytim.binding.AppDetailBinding;

/**
 * Shows the cover row's texts again, once, when the shared cover has arrived.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class DetailSharedElementCallback extends SharedElementCallback {
    private final AppDetailActivity activity;

    DetailSharedElementCallback(AppDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSharedElementEnd(List<String> names, List<View> elements, List<View> snapshots) {
        // A binding of another type, or a null one, fails the instanceof test, and nothing
        // happens.
        if (!activity.hasAnimated && activity.binding instanceof AppDetailBinding) {
            activity.hasAnimated = true;
            activity.applyAlpha(((AppDetailBinding) activity.binding).appRow, 1f);
        }
    }
}
