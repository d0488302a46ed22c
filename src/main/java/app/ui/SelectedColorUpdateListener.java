/*
 * Each frame reads the animator's fraction and blends two color pairs with the adapter's shared
 * evaluator. It writes both results into the row's gradient background and sets it back on the
 * root. defaultColor is also read by UnselectedColorUpdateListener, so selecting and deselecting
 * start and end on the same color.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.renlefen.create.R;
import com.renlefen.create.databinding.Create3dRepoItemBinding;
import com.renlefen.create.utils.GlobalUtilKtKt;

/**
 * Selection frame of a Create3dRepoAdapter row: both gradient stops move from the row's default
 * color (black_1c1c1e_75percent on a tablet, color_232326 otherwise) to the major start and end
 * colors as the animation advances.
 */
public final class SelectedColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Create3dRepoAdapter adapter;
    public final Drawable background;
    public final Create3dRepoItemBinding binding;
    public final int kind;

    public SelectedColorUpdateListener(Create3dRepoAdapter adapter, Drawable background, Create3dRepoItemBinding binding, int kind) {
        this.adapter = adapter;
        this.background = background;
        this.binding = binding;
        this.kind = kind;
    }

    /**
     * Resolved on every call, so the tablet check and color lookup run once per frame.
     */
    static int defaultColor() {
        return GlobalUtilKtKt.getColorRes(GlobalUtilKtKt.isTablet() ? R.color.black_1c1c1e_75percent : R.color.color_232326);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        int defaultColor = defaultColor();
        // Both stops use the same fraction, so the two-stop gradient moves as one. At fraction 0 a
        // stop is defaultColor, and at 1 it is its major color.
        int startColor = (Integer) adapter.colorEvaluator.evaluate(fraction, defaultColor, GlobalUtilKtKt.getColorRes(R.color.major_color_start));
        int endColor = (Integer) adapter.colorEvaluator.evaluate(fraction, defaultColor, GlobalUtilKtKt.getColorRes(R.color.major_color_end));
        ((GradientDrawable) background).setColors(new int[]{startColor, endColor});
        // The background is cast to GradientDrawable before this, so a row with any other
        // background type fails at that cast.
        binding.getRoot().setBackground(background);
    }
}
