package com.dallero.wallkit.ui.views;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action once, after the next layout pass of a view.
 */
public final class ViewLayoutHelper {

    private ViewLayoutHelper() {
    }

    public static void runAfterLayout(final View view, final Runnable action) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                action.run();
            }
        });
    }
}
