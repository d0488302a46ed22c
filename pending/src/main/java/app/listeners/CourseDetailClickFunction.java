/*
 * One-argument function, used as a click action, that starts the first lesson of the
 * CourseDetailActivity it was built with and returns Unit.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.CourseDetailActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CourseDetailClickFunction extends Lambda implements Function1 {
    public final CourseDetailActivity activity;

    public CourseDetailClickFunction(CourseDetailActivity courseDetailActivity) {
        super(1);
        this.activity = courseDetailActivity;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a non-null View; anything else throws before playback starts.
        Intrinsics.checkNotNullParameter((View) o, "it");
        CourseDetailActivity.playFirstLesson(this.activity);
        return Unit.INSTANCE;
    }
}
