package it.ixdevex.selectedbytim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.util.Property;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dallero.wallkit.ui.views.ViewUtils;

import it.ixdevex.selectedbytim.binding.LoadingLayoutBinding;

/**
 * Utility class for view animations.
 */
public class AnimationHelper {

    /**
     * Convenience function for showing and fading out views.
     * @param view View to be shown or faded out.
     * @param fadeIn True to show the view at once, false to fade it out.
     */
    public static void fadeView(View view, boolean fadeIn) {
        // Cancel comes first: a cancelled animation still reports its end, and FadeOutListener
        // would set GONE. Setting VISIBLE afterwards wins, and alpha resets from any partial fade.
        if (fadeIn) {
            view.animate().cancel();
            view.setAlpha(1f);
            view.setVisibility(View.VISIBLE);
        } else {
            // Fades to transparent over 1500 ms; the listener then hides the view and stops the
            // pulse.
            view.animate()
                    .alpha(0f)
                    .setDuration(1500)
                    .setListener(new FadeOutListener(view));
        }
    }

    // Shows the shadows on Lollipop and later and optionally starts the looping loading animation.
    public static void animateViews(View root, boolean animate) {
        // root must be bound with LoadingLayoutBinding; getBinding returns null otherwise, and the
        // next lines throw.
        LoadingLayoutBinding binding = DataBindingUtil.getBinding(root);
        int shadowVisibility = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? View.VISIBLE : View.GONE;
        binding.shadowOne.setVisibility(shadowVisibility);
        binding.shadowTwo.setVisibility(shadowVisibility);
        if (animate) {
            AnimatorSet animatorSet = new AnimatorSet();
            // All four animators share a 2000 ms reversing cycle, so they stay in step. As the
            // frame rises 40dp, the shadow grows to 1.4× and fades from 0.9 to 0.4.
            animatorSet.playTogether(
                    createPulseAnimator(binding.loadingImageFrame, View.TRANSLATION_Y, 0, ViewUtils.dpToPx(-40)),
                    createPulseAnimator(binding.loadingShadow, View.SCALE_X, 1f, 1.4f),
                    createPulseAnimator(binding.loadingShadow, View.SCALE_Y, 1f, 1.4f),
                    createPulseAnimator(binding.loadingShadow, View.ALPHA, .9f, .4f));
            animatorSet.start();
            // Stored as a tag so that FadeOutListener can cancel it; its infinite repeats never
            // stop otherwise.
            binding.loadingImageFrame.setTag(animatorSet);
        }
    }

    /**
     * Runs from→to and then back to→from, each leg 2000 ms, repeating forever until cancelled.
     */
    private static ObjectAnimator createPulseAnimator(View view, Property<View, Float> property, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, from, to);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.setDuration(2000);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        return animator;
    }
}
