/*
 * One-argument click callback that dismisses the cache toast dialog and then opens a CachingSlide
 * on the course detail activity, returning Unit.
 */
package com.renlefen.create.ui;

import android.view.View;

import app.slide.CachingSlide;
import app.ui.dialog.CacheToastDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailDismissAction extends Lambda implements Function1 {
    public final CacheToastDialog dialog;
    public final CourseDetailActivity courseActivity;

    public CourseDetailDismissAction(CacheToastDialog dialog, CourseDetailActivity courseActivity) {
        super(1);
        this.dialog = dialog;
        this.courseActivity = courseActivity;
    }

    @Override
    public Object invoke(Object p1) {
        // The clicked view must be non-null; it is checked here and otherwise unused.
        Intrinsics.checkNotNullParameter((View) p1, "it");
        dialog.dismiss();
        new CachingSlide(courseActivity).show();
        return Unit.INSTANCE;
    }
}
