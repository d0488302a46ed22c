/*
 * Drives a SlidePanel's state around a show animation. On start it invokes the panel's
 * startCallback, runs onShowStart, sets animating and raises panel and mask alpha to 1 from the 0
 * that show2 left them at. On end it clears animating, marks the panel expanded and runs
 * onShowEnd.
 */
package app.slide2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

public final class ExpandAnimatorListener extends AnimatorListenerAdapter {
    public final SlidePanel<ViewBinding> panel;

    public ExpandAnimatorListener(SlidePanel<ViewBinding> slidePanel) {
        super();
        this.panel = slidePanel;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.panel.animating = false;
        this.panel.setExpanded(true);
        this.panel.onShowEnd();
    }

    @Override
    public void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        Function1<SlidePanel<ViewBinding>, Unit> startCallback = this.panel.startCallback;
        if (startCallback != null) {
            startCallback.invoke(this.panel);
        }
        this.panel.onShowStart();
        this.panel.animating = true;
        this.panel.getMaskView().setAlpha(1.0f);
        this.panel.setAlpha(1.0f);
    }
}
