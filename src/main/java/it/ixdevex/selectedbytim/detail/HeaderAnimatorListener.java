/*
 * Acts as the header animator's listener. On end it clears the activity's isAnimating flag first,
 * so work started by onStop already sees the header as free to move.
 */
package it.ixdevex.selectedbytim.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import rx.functions.Action0;

/**
 * Ends the header animation: the header may move again, then onStop runs.
 */
final class HeaderAnimatorListener extends AnimatorListenerAdapter {
    private final AppDetailActivity activity;
    private final Action0 onStop;

    HeaderAnimatorListener(AppDetailActivity activity, Action0 onStop) {
        this.activity = activity;
        this.onStop = onStop;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.isAnimating = false;
        onStop.call();
    }
}
