/*
 * Click handler for the cache toast dialog on the course detail screen: it dismisses the dialog
 * and then shows a new CachingSlide built on the course detail activity.
 */
package com.renlefen.create.ui;

import android.view.View;

import app.slide.CachingSlide;
import app.ui.dialog.CacheToastDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailDismissAction2 extends Lambda implements Function1 {
    public final CacheToastDialog $dialog;
    public final CourseDetailActivity this$0;

    public CourseDetailDismissAction2(CacheToastDialog $dialog, CourseDetailActivity $receiver) {
        super(1);
        this.$dialog = $dialog;
        this.this$0 = $receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked and is never used.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.$dialog.dismiss();
        new CachingSlide(this.this$0).show2();
        return Unit.INSTANCE;
    }
}
