/*
 * Ends the pull-to-refresh indicator on the course detail screen and fades in its slogan text, as
 * a zero-argument callback that returns Unit.
 */
package com.renlefen.create.ui;

import android.widget.TextView;

import app.anim.ViewAnimator;
import app.binding.MultiSectionScreenBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailSloganAction extends Lambda implements Function0 {
    public final CourseDetailActivity this$0;

    public CourseDetailSloganAction(CourseDetailActivity $receiver) {
        super(0);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke() {
        ((MultiSectionScreenBinding) this.this$0.getBinding()).refreshLayout.setRefreshing(false);

        // The refresh indicator is cleared first, so it stops even if the slogan view check below
        // throws.
        TextView textView = ((MultiSectionScreenBinding) this.this$0.getBinding()).sloganText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSlogan");
        ViewAnimator.fadeIn$default(textView, 0L, 0.0F, 15);
        return Unit.INSTANCE;
    }
}
