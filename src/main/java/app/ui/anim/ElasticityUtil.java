/*
 * Animates a view's scaleX and scaleY for press feedback. A press shrinks the view toward
 * pressedScale over 500 ms. A release within 200 ms of the press springs to releasedScale over 200
 * ms and posts restoreScale 200 ms later, while a slower release animates straight back to 1.0
 * over 300 ms. The press and overshoot sets are kept in fields so that later steps and
 * ElasticityAnimatorCancelListener can cancel them, and the handler posts restoreScale on the main
 * looper.
 */
package app.ui.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.camera.AnimatorUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ElasticityUtil {
    public AnimatorSet activeAnimator;
    public AnimatorSet delayedAnimator;
    /**
     * Wall-clock milliseconds of the latest press, used by releaseScale to tell a quick tap from a
     * hold.
     */
    public long lastPressTime;
    public final float pressedScale;
    public final float releasedScale;
    public final View view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared Runnable instance, so that removeCallbacks in pressScale can cancel a restore
     * that releaseScale posted.
     */
    private final Runnable restoreRunnable = this::restoreScale;

    public ElasticityUtil(View view, float pressedScale, float releasedScale) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.pressedScale = pressedScale;
        this.releasedScale = releasedScale;
    }

    public final void pressScale() {
        this.lastPressTime = System.currentTimeMillis();
        // A new press drops any pending restore and the running overshoot, so a fast second tap is
        // not snapped back mid-press.
        this.handler.removeCallbacks(this.restoreRunnable);
        if (this.delayedAnimator != null) {
            this.delayedAnimator.cancel();
        }

        View target = this.view;
        float scale = this.pressedScale;
        AnimatorSet animatorSet = AnimatorUtils.createAnimatorSet(500L);

        // Starting from the current scale rather than 1.0 lets a press that interrupts another
        // animation continue from where the view is.
        ValueAnimator scaleXAnimator = ValueAnimator.ofFloat(target.getScaleX(), scale);
        ValueAnimator scaleYAnimator = ValueAnimator.ofFloat(target.getScaleY(), scale);

        scaleXAnimator.addUpdateListener(new LowerScaleXListener(target));
        scaleYAnimator.addUpdateListener(new SlideAnimListener(target, 0));

        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.start();
        this.activeAnimator = animatorSet;
    }

    public final void releaseScale() {
        long currentTime = System.currentTimeMillis() - this.lastPressTime;
        // Example: a press at 1000 ms and a release at 1150 ms give 150, which is under 200, so
        // the overshoot path runs; releasing at 1350 gives 350 and takes the plain 300 ms return.
        if (currentTime < 200) {
            AnimatorSet animatorSet = this.activeAnimator;
            if (animatorSet != null) {
                animatorSet.cancel();
            }
            View target = this.view;
            float releaseScale = this.releasedScale;
            AnimatorSet animatorSet2 = AnimatorUtils.createAnimatorSet(200L);

            ValueAnimator scaleXAnimator = ValueAnimator.ofFloat(target.getScaleX(), releaseScale);
            ValueAnimator scaleYAnimator = ValueAnimator.ofFloat(target.getScaleY(), releaseScale);

            scaleXAnimator.addUpdateListener(new UpperScaleXListener(target));
            scaleYAnimator.addUpdateListener(new UpperScaleYListener(target));

            animatorSet2.playTogether(scaleXAnimator, scaleYAnimator);
            animatorSet2.start();
            this.delayedAnimator = animatorSet2;

            // The restore runs after the 200 ms overshoot, and restoreScale then adds a 200 ms
            // start delay, so for a quick tap the 300 ms return to 1.0 begins about 400 ms after
            // release.
            this.handler.postDelayed(this.restoreRunnable, 200L);
            return;
        }
        AnimatorSet animatorSet3 = this.activeAnimator;
        if (animatorSet3 != null) {
            animatorSet3.cancel();
        }
        AnimatorSet animatorSet4 = AnimatorUtils.createAnimatorSet(300L);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.view, "scaleX", this.view.getScaleX(), 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.view, "scaleY", this.view.getScaleY(), 1.0f);
        // When this set starts, the listener cancels the stored press and overshoot sets.
        ElasticityAnimatorCancelListener animatorListenerAdapter = new ElasticityAnimatorCancelListener(this);
        animatorSet4.addListener(animatorListenerAdapter);
        animatorSet4.setInterpolator(new DecelerateInterpolator());
        animatorSet4.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet4.start();
    }

    /**
     * Cancels both stored sets at once, then returns the scale to 1.0 over 300 ms after a 200 ms
     * start delay; the listener repeats the cancellation when the set starts.
     */
    public final void restoreScale() {
        AnimatorSet set = this.activeAnimator;
        if (set != null) {
            set.cancel();
        }

        AnimatorSet set2 = this.delayedAnimator;
        if (set2 != null) {
            set2.cancel();
        }

        AnimatorSet animatorSet = AnimatorUtils.createAnimatorSet(300L);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.view, "scaleX", this.view.getScaleX(), 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.view, "scaleY", this.view.getScaleY(), 1.0f);
        ElasticityAnimatorCancelListener animatorListenerAdapter = new ElasticityAnimatorCancelListener(this);
        animatorSet.addListener(animatorListenerAdapter);
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.setStartDelay(200L);
        animatorSet.start();
    }
}
