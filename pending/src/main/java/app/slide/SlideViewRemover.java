package app.slide;

import android.app.Activity;

import app.listeners.BaseBindingActivity;
import app.slide2.SlidePanel;

import java.util.Iterator;

/**
 * Runs when a slide panel hides. Only when removeFromStack is set and the activity is a
 * BaseBindingActivity does it drop that panel from the activity's slide view stack.
 */
public final class SlideViewRemover extends kh.k_2 implements jh.l_2 {
    public final boolean removeFromStack;
    public final Activity activity;

    public SlideViewRemover(boolean removeFromStack, Activity activity) {
        super(1);
        this.removeFromStack = removeFromStack;
        this.activity = activity;
    }

    @Override
    public final Object d(Object obj) {
        SlidePanel hideSlideView = (SlidePanel) obj;
        kh.j_2.e(hideSlideView, "hideSlideView");
        if (this.removeFromStack && (this.activity instanceof BaseBindingActivity)) {
            Iterator it = ((BaseBindingActivity) this.activity).getSlideViewStack().iterator();
            kh.j_2.d(it, "baseActivity.slideViewStack.iterator()");
            // Every matching entry is removed, not just the first. Removal goes through the
            // iterator so the loop does not throw ConcurrentModificationException.
            while (it.hasNext()) {
                Object inStackSlideDialog = it.next();
                if (kh.j_2.a(inStackSlideDialog, hideSlideView)) {
                    it.remove();
                }
            }
        }
        return yg.j_2.a;
    }
}
