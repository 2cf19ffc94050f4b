package com.dallero.wallkit.ui.views;

import android.content.res.Resources;

/**
 * Screen-size helpers that need no Context.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
