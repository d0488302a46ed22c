package app.tasks;

import android.animation.AnimatorSet;

import app.slide.CountryCodeListView;
import app.slide2.ExpandAnimatorListener;
import app.slide2.SlidePanel;

import com.renlefen.create.widget.MultipleStateLayout;

/**
 * Work posted to a view's queue, chosen by kind. Kind 1 (the one-argument form) switches a
 * CountryCodeListView's state layout to EMPTY. Kind 2 runs a SlidePanel's show animation once the
 * panel is attached, with ExpandAnimatorListener marking it animating and then expanded.
 */
public final class PostedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public PostedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public PostedRunnable(CountryCodeListView view) {
        this(view, 1);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (this.kind) {
            case 1:
                ((CountryCodeListView) this.target).getContentBinding().multiply
                        .setCurrentState(MultipleStateLayout.STATE.EMPTY);
                break;
            default:
                SlidePanel panel = (SlidePanel) this.target;
                AnimatorSet set = panel.createShowAnimator();
                set.addListener(new ExpandAnimatorListener(panel));
                set.start();
                break;
        }
    }
}
