/*
 * Click handler written as a one-argument Kotlin function: a click on a view starts the course's
 * first lesson through the detail activity and returns Unit.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.CourseDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailClickHandler extends Lambda implements Function1<View, Unit> {
    public final CourseDetailActivity activity;

    public CourseDetailClickHandler(CourseDetailActivity activity) {
        super(1);

        this.activity = activity;
    }

    @Override
    public Unit invoke(View it) {
        // A null view throws before anything plays.
        Intrinsics.checkNotNullParameter(it, "it");

        CourseDetailActivity.playFirstLesson(activity);

        return Unit.INSTANCE;
    }
}
