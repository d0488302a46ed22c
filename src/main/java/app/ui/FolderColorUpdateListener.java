package app.ui;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Frame of a FolderListAdapter row's click animation: the row background's color moves from
 * fromColor to toColor with the animated fraction. Only a GradientDrawable background is recolored.
 */
public final class FolderColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FolderListAdapter adapter;
    public final int fromColor;
    public final int toColor;
    public final Drawable background;
    public final View view;

    public FolderColorUpdateListener(FolderListAdapter adapter, int fromColor, int toColor, Drawable background, View view) {
        this.adapter = adapter;
        this.fromColor = fromColor;
        this.toColor = toColor;
        this.background = background;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        if (background instanceof GradientDrawable) {
            int color = (Integer) adapter.colorEvaluator.evaluate(animator.getAnimatedFraction(), fromColor, toColor);
            ((GradientDrawable) background).setColor(color);
            view.setBackground(background);
        }
    }
}
