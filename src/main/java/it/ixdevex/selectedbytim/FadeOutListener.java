/*
 * Animator listener for a view that fades out: when the animation ends it hides the view with GONE
 * and cancels the looping AnimatorSet stored as the tag of the binding's loading image frame.
 */
package it.ixdevex.selectedbytim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.databinding.DataBindingUtil;
import android.view.View;

import it.ixdevex.selectedbytim.binding.LoadingLayoutBinding;

final class FadeOutListener extends AnimatorListenerAdapter {

    final View view;

    FadeOutListener(View view) {
        this.view = view;
    }

    @Override public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.GONE);
        LoadingLayoutBinding binding = DataBindingUtil.getBinding(view);
        // The tag stays null when animateViews ran without animating, hence the check before
        // cancelling.
        AnimatorSet animatorSet = (AnimatorSet) binding.loadingImageFrame.getTag();
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }
}
