/*
 * Builds a ValueAnimator for an HOverScrollLayout that runs 200 ms with a decelerating curve, and
 * feeds each update to a ScrollAnimationListener bound to the layout with the argument 1.
 */
package app.ui.anim;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import com.renlefen.create.widget.HOverScrollLayout;

import app.slide2.ScrollAnimationListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HOverScrollAnimatorFactory extends Lambda implements Function0 {
    public final HOverScrollLayout hOverScrollLayout;

    public HOverScrollAnimatorFactory(HOverScrollLayout hOverScrollLayout) {
        super(0);
        this.hOverScrollLayout = hOverScrollLayout;
    }

    @Override
    public final Object invoke() {
        // The animator leaves this method with no start or end values set, so a new one is built
        // on each invoke.
        ValueAnimator valueAnimator = new ValueAnimator();
        HOverScrollLayout hOverScrollLayout = this.hOverScrollLayout;
        valueAnimator.setDuration(200L);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ScrollAnimationListener(hOverScrollLayout, 1));
        return valueAnimator;
    }
}
