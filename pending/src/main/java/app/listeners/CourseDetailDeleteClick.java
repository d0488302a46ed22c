/*
 * Click handler, written as a one-argument Kotlin function that receives the clicked View. It
 * starts the first lesson of its CourseDetailActivity through the static playFirstLesson helper.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.ui.CourseDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailDeleteClick extends Lambda implements Function1 {
    public final CourseDetailActivity activity;

    @Override
    public final Object invoke(Object obj) {
        // The View argument is only null-checked and is not used otherwise, so the handler acts
        // the same on any view it is attached to.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        CourseDetailActivity.playFirstLesson(this.activity);
        return Unit.INSTANCE;
    }

    public CourseDetailDeleteClick(CourseDetailActivity courseDetailActivity) {
        super(1);
        this.activity = courseDetailActivity;
    }
}
