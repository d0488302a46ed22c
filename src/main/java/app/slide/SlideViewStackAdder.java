/*
 * Callback that, given a SlidePanel, adds it to the activity's slide view stack when addToStack is
 * true and the activity is a BaseBindingActivity; in every other case it does nothing and returns
 * Unit.
 */
package app.slide;

import android.app.Activity;

import app.listeners.BaseBindingActivity;
import app.slide2.SlidePanel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SlideViewStackAdder extends Lambda implements Function1 {
    public final boolean addToStack;
    public final Activity activity;

    @Override
    public final Object invoke(Object arg) {

        SlidePanel it = (SlidePanel) arg;
        Intrinsics.checkNotNullParameter(it, "it");
        if (this.addToStack) {

            Activity activity = this.activity;
            // instanceof is false for null, so a null activity is skipped as well.
            if (activity instanceof BaseBindingActivity) {

                ((BaseBindingActivity) activity).getSlideViewStack().add(it);
            }
        }
        return Unit.INSTANCE;
    }

    public SlideViewStackAdder(boolean addToStack, Activity activity) {

        super(1);
        this.addToStack = addToStack;
        this.activity = activity;
    }
}
