/*
 * Switches between two view groups on the sign-in screen from a Boolean. True fades out the
 * back-to-today group and, only when the countersign state is 1, fades in the countersign group;
 * false fades back-to-today in and the countersign group out.
 */
package com.renlefen.create.ui;

import app.anim.ViewAnimator;
import app.binding.SignInBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInGroupsVisibilityLambda extends Lambda implements Function1 {
    public final SignInActivity signInActivity;

    public SignInGroupsVisibilityLambda(SignInActivity activity) {
        super(1);
        this.signInActivity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument is unboxed directly, so it must be a non-null Boolean.
        if (((Boolean) p1).booleanValue()) {
            ViewAnimator.fadeOutToGone(((SignInBinding) signInActivity.getBinding()).groupBackToToday,
                    0L, 7);
            // With any other countersign state, the countersign group keeps whatever visibility it
            // had.
            if(signInActivity.countersignState == 1)
            ViewAnimator.fadeIn(((SignInBinding) signInActivity.getBinding()).groupCountersign,
                    0L, 0.0f, 15);
        } else {
            ViewAnimator.fadeIn(((SignInBinding) signInActivity.getBinding()).groupBackToToday,
                    0L, 0.0f, 15);
            ViewAnimator.fadeOutToGone(((SignInBinding) signInActivity.getBinding()).groupCountersign,
                    0L, 7);
        }
        return Unit.INSTANCE;
    }

}
