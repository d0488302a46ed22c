/*
 * A one-argument Kotlin function object used as a click action. It checks that the View is not
 * null, passes the held activity to CourseDetailActivity.playFirstLesson, and returns Unit.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.CourseDetailActivity;

/**
 * Click action that calls CourseDetailActivity.playFirstLesson.
 */
public final class CourseDetailViewLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final CourseDetailActivity courseDetailActivity;

    @Override
    public final Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) obj, "it");
        CourseDetailActivity.playFirstLesson(this.courseDetailActivity);
        return kotlin.Unit.INSTANCE;
    }

    public CourseDetailViewLambda(CourseDetailActivity courseDetailActivity) {
        // The arity 1 passed to Lambda matches the single View argument of invoke.
        super(1);
        this.courseDetailActivity = courseDetailActivity;
    }
}
