/*
 * Builds the dots' animation as an AnimatorSet of two float animators played together, each
 * sweeping between plus and minus the owner's scale and each reporting frames to an update
 * listener tied to the owner. The second animator runs a quarter cycle behind the first.
 * LoadingView's lazy animatorSet field calls this once per view and caches the set, so the scale
 * values are copied in at first access.
 */
package com.renlefen.create.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import app.ui.anim.LoadingViewListener;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.listeners.SwitchAnimatorUpdater;

public final class LoadingView$AnimatorSetProvider extends Lambda implements Function0 {

    public final LoadingView owner;

    @Override
    public final Object invoke() {
        AnimatorSet set = new AnimatorSet();
        // AnimatorSet passes this duration to both children, so each cycle lasts 1000 ms.
        set.setDuration(1000L);
        // The set also hands this interpolator to both children, so values change at an even rate
        // between keyframes.
        set.setInterpolator(new LinearInterpolator());
        Animator[] animators = new Animator[2];
        ValueAnimator animator1 = new ValueAnimator();
        // 1000 repeats means 1001 runs of one second each, about 1001 seconds in all unless
        // cancelled.
        animator1.setRepeatCount(1000);
        animator1.setRepeatMode(ValueAnimator.RESTART);
        animator1.addUpdateListener(new LoadingViewListener(this.owner));
        // With scale 0.8 this runs 0.8, 0, -0.8, 0, 0.8, so each repeat starts where the last ended.
        animator1.setFloatValues(new float[]{this.owner.scale, 0.0F, -this.owner.scale, 0.0F, this.owner.scale});
        animators[0] = animator1;
        ValueAnimator animator2 = new ValueAnimator();
        animator2.setRepeatCount(1000);
        animator2.setRepeatMode(ValueAnimator.RESTART);
        animator2.addUpdateListener(new SwitchAnimatorUpdater(this.owner, 2));
        // With scale 0.8 this runs 0, 0.8, 0, -0.8, 0, so at 250 ms it reaches the value the first
        // animator had at 0 ms.
        animator2.setFloatValues(new float[]{0.0F, this.owner.scale, 0.0F, -this.owner.scale, 0.0F});
        animators[1] = animator2;
        set.playTogether(animators);
        return set;
    }

    public LoadingView$AnimatorSetProvider(LoadingView view) {
        super(0);
        this.owner = view;
    }
}
