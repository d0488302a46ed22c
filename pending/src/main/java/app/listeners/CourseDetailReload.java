/*
 * Reloads the course detail category through the static CourseDetailActivity.openCategory, then
 * hides the activity's lesson loader and returns Unit.
 */
package app.listeners;

import com.renlefen.create.ui.CourseDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailReload extends Lambda implements Function0 {
    public final CourseDetailActivity activity;

    public CourseDetailReload(CourseDetailActivity courseDetailActivity) {
        super(0);
        this.activity = courseDetailActivity;
    }

    @Override
    public final Object invoke() {
        CourseDetailActivity.openCategory(this.activity);
        this.activity.getLessonLoader().hide();
        return Unit.INSTANCE;
    }
}
