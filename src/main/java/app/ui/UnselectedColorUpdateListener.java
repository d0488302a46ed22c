/*
 * Each frame reads the animator's fraction and blends from the major colors toward the shared
 * default color with the adapter's evaluator. Both stops are written into the row's gradient
 * background, which is set back on the root.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.renlefen.create.R;
import com.renlefen.create.databinding.Create3dRepoItemBinding;
import com.renlefen.create.utils.GlobalUtilKtKt;

/**
 * Deselection frame of a Create3dRepoAdapter row, the mirror of SelectedColorUpdateListener: both
 * gradient stops move from the major start and end colors back to the row's default color.
 */
public final class UnselectedColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Create3dRepoAdapter adapter;
    public final Drawable background;
    public final Create3dRepoItemBinding binding;

    public UnselectedColorUpdateListener(Create3dRepoAdapter adapter, Drawable background, Create3dRepoItemBinding binding) {
        this.adapter = adapter;
        this.background = background;
        this.binding = binding;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float fraction = animator.getAnimatedFraction();
        // Uses the select listener's default color, so deselecting ends exactly where selecting
        // began.
        int defaultColor = SelectedColorUpdateListener.defaultColor();
        // The from and to arguments are swapped relative to the select case, so fraction 0 gives
        // the major color and 1 gives the default color.
        int startColor = (Integer) adapter.colorEvaluator.evaluate(fraction, GlobalUtilKtKt.getColorRes(R.color.major_color_start), defaultColor);
        int endColor = (Integer) adapter.colorEvaluator.evaluate(fraction, GlobalUtilKtKt.getColorRes(R.color.major_color_end), defaultColor);
        ((GradientDrawable) background).setColors(new int[]{startColor, endColor});
        binding.getRoot().setBackground(background);
    }
}
