/*
 * Animates the four fade-edge gradient sizes of a FadeEdgeLayout toward fixed targets. On every
 * frame, each side is interpolated by the layout's intEvaluator, using the animator's fraction,
 * between the layout's gradientSize field for that side and the matching target. The four results
 * go to setFadeSizes as one Rect.
 */
package app.slide2;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.fenredex.ui.widget.FadeEdgeLayout;

public final class FadeSizeUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FadeEdgeLayout fadeLayout;
    public final int targetTop;
    public final int targetRight;
    public final int targetBottom;
    public final int targetLeft;

    public FadeSizeUpdater(FadeEdgeLayout fadeEdgeLayout, int targetTop, int targetRight, int targetBottom, int targetLeft) {
        this.fadeLayout = fadeEdgeLayout;
        this.targetTop = targetTop;
        this.targetRight = targetRight;
        this.targetBottom = targetBottom;
        this.targetLeft = targetLeft;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FadeEdgeLayout fadeEdgeLayout = this.fadeLayout;
        int n = this.targetTop;
        int n2 = this.targetRight;
        int n3 = this.targetBottom;
        int n4 = this.targetLeft;
        Rect rect = new Rect();
        // Start values are re-read from the layout's gradientSize fields on each frame rather than
        // captured once. Anything that changes those fields mid-animation therefore shifts the
        // starting point of later frames.
        Number number = fadeEdgeLayout.intEvaluator.evaluate(valueAnimator.getAnimatedFraction(), Integer.valueOf(fadeEdgeLayout.gradientSizeTop), Integer.valueOf(n));
        rect.top = number.intValue();
        number = fadeEdgeLayout.intEvaluator.evaluate(valueAnimator.getAnimatedFraction(), Integer.valueOf(fadeEdgeLayout.gradientSizeRight), Integer.valueOf(n2));
        rect.right = number.intValue();
        number = fadeEdgeLayout.intEvaluator.evaluate(valueAnimator.getAnimatedFraction(), Integer.valueOf(fadeEdgeLayout.gradientSizeBottom), Integer.valueOf(n3));
        rect.bottom = number.intValue();
        number = fadeEdgeLayout.intEvaluator.evaluate(valueAnimator.getAnimatedFraction(), Integer.valueOf(fadeEdgeLayout.gradientSizeLeft), Integer.valueOf(n4));
        rect.left = number.intValue();
        // The Rect carries sizes, not coordinates: top, right, bottom and left each hold the
        // gradient size for that edge.
        fadeEdgeLayout.setFadeSizes(rect);
    }
}
