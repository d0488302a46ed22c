/*
 * On every frame of the animator it is attached to, passes the panel's current translate Y to the
 * panel's optional currTranslateYCallback. That value is read from the panel, not from the
 * animator; with no callback set, the update does nothing.
 */
package app.slide2;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final SlidePanel host;

    public TranslateUpdateListener(SlidePanel host) {
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        SlidePanel panel = this.host;
        Intrinsics.checkNotNullParameter(panel, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Function1 currTranslateYCallback = panel.currTranslateYCallback;
        if (currTranslateYCallback != null) {
            currTranslateYCallback.invoke(panel.getCurrTranslateY());
        }
    }
}
