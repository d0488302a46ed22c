/*
 * Forwards each ValueAnimator frame to one of three blur-background color updaters, chosen by
 * kind. Each updater gets the shared ArgbEvaluator, three colors and the animator.
 */
package app.ui.listeners;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;

import com.renlefen.create.ui.ImagePreviewActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.fragment.UserExperienceDetailFragment;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final ArgbEvaluator evaluator;
    /**
     * Its type must match kind: ImagePreviewActivity for 0, ResourceDetailActivity for 1, and
     * UserExperienceDetailFragment otherwise. Otherwise onAnimationUpdate throws
     * ClassCastException.
     */
    public final Object target;
    public final int startColor;
    public final int endColor;
    public final int midColor;

    public AnimationUpdateListener(ArgbEvaluator evaluator, Object target, int startColor, int endColor, int midColor, int kind) {
        this.kind = kind;
        this.evaluator = evaluator;
        this.target = target;
        this.startColor = startColor;
        this.endColor = endColor;
        this.midColor = midColor;
    }

    /**
     * Puts the target first and always sets kind to 1. A call with a ResourceDetailActivity cannot
     * end up with a mismatched kind.
     */
    public AnimationUpdateListener(ResourceDetailActivity target, ArgbEvaluator evaluator, int startColor, int endColor, int midColor) {
        kind = 1;
        this.target = target;
        this.evaluator = evaluator;
        this.startColor = startColor;
        this.endColor = endColor;
        this.midColor = midColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The callees take their arguments in different orders, so each call lists evaluator and
        // target in the order that callee declares.
        switch (kind) {
            case 0:
                ImagePreviewActivity.updateBlurBackground(evaluator, (ImagePreviewActivity) target, startColor, endColor, midColor, animator);
                return;
            case 1:
                ResourceDetailActivity.updateBlurBackground((ResourceDetailActivity) target, evaluator, startColor, endColor, midColor, animator);
                return;
            default:
                UserExperienceDetailFragment.onBlurColorUpdate(evaluator, (UserExperienceDetailFragment) target, startColor, endColor, midColor, animator);
                return;
        }
    }
}
