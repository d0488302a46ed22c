/*
 * Callback for a chosen lesson: it plays the lesson on the course detail activity when all lessons
 * are shown or the lesson is open, and otherwise simulates a click on the header layout.
 */
package com.renlefen.create.ui;

import app.binding.MultiSectionScreenBinding;

import com.renlefen.create.net.data.LessonDetailData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonDetailLambda extends Lambda implements Function1 {
    public final CourseDetailActivity courseActivity;

    public LessonDetailLambda(CourseDetailActivity activity) {
        super(1);
        this.courseActivity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        LessonDetailData it = (LessonDetailData) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // An open value of 1 lets a single lesson play even when showAllLessons is false; any
        // other value falls through to the header click.
        if (courseActivity.showAllLessons || it.getOpen() == 1) {
            // Mask 4: the third parameter takes its default value
            CourseDetailActivity.playLesson$default(courseActivity, it.getFile(), it, 4);
            return Unit.INSTANCE;
        }

        ((MultiSectionScreenBinding) courseActivity.getBinding()).headerLayout.callOnClick();
        return Unit.INSTANCE;
    }

}
