/*
 * Kotlin callback that takes a slide panel being hidden and removes it from the activity's slide
 * view stack.
 */
package app.slide;

import android.app.Activity;

import app.listeners.BaseBindingActivity;
import app.slide2.SlidePanel;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SlideViewRemover extends Lambda implements Function1 {
    public final boolean removeFromStack;
    public final Activity activity;

    public SlideViewRemover(boolean removeFromStack, Activity activity) {
        super(1);
        this.removeFromStack = removeFromStack;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        SlidePanel hideSlideView = (SlidePanel) obj;
        Intrinsics.checkNotNullParameter(hideSlideView, "hideSlideView");
        // Nothing is removed unless the flag is set and the activity is a BaseBindingActivity, the
        // only kind with a stack here.
        if (this.removeFromStack && (this.activity instanceof BaseBindingActivity)) {
            Iterator it = ((BaseBindingActivity) this.activity).getSlideViewStack().iterator();
            Intrinsics.checkNotNullExpressionValue(it, "baseActivity.slideViewStack.iterator()");
            while (it.hasNext()) {
                Object inStackSlideDialog = it.next();
                if (Intrinsics.areEqual(inStackSlideDialog, hideSlideView)) {
                    // Removing through the iterator avoids a concurrent-modification error and
                    // drops every equal entry, including duplicates.
                    it.remove();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
