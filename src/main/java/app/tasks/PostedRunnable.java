package app.tasks;

import android.animation.AnimatorSet;

import app.slide2.ExpandAnimatorListener;
import app.slide2.SlidePanel;


/**
 * Work posted to a view's queue, chosen by kind. Kind 2 runs a SlidePanel's show animation once the
 * panel is attached, with ExpandAnimatorListener marking it animating and then expanded.
 */
public final class PostedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (this.kind) {
            default:
                SlidePanel panel = (SlidePanel) this.target;
                AnimatorSet set = panel.createShowAnimator();
                set.addListener(new ExpandAnimatorListener(panel));
                set.start();
                break;
        }
    }
}
