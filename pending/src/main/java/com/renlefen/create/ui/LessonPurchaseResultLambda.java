/*
 * Two-argument callback that receives a success flag and a lesson. On success it plays the
 * lesson's file with the third playLesson argument set to true; on failure it clicks the header
 * layout instead.
 */
package com.renlefen.create.ui;

import app.binding.MultiSectionScreenBinding;

import com.renlefen.create.net.data.LessonDetailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonPurchaseResultLambda extends Lambda implements Function2 {
    public final CourseDetailActivity courseActivity;

    public LessonPurchaseResultLambda(CourseDetailActivity activity) {
        super(2);
        this.courseActivity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The flag is unboxed directly, so the first argument must be a non-null Boolean.
        boolean success = ((Boolean) p1).booleanValue();
        LessonDetailData lesson = (LessonDetailData) p2;
        Intrinsics.checkNotNullParameter(lesson, "it");
        if (success) {
            CourseDetailActivity detailActivity = courseActivity;
            String file = lesson.getFile();
            CourseDetailActivity.Companion companion = CourseDetailActivity.Companion;
            // Unlike the default-mask call used for lesson item clicks, this passes true
            // explicitly.
            detailActivity.playLesson(file, lesson, true);
        } else {
            ((MultiSectionScreenBinding) courseActivity.getBinding()).headerLayout.callOnClick();
        }
        return Unit.INSTANCE;
    }

}
