/*
 * Zero-argument action that performs a tap on the course screen's header layout and then asks the
 * activity's lesson loader to refresh.
 */
package app.listeners;

import app.binding.MultiSectionScreenBinding;
import com.renlefen.create.ui.CourseDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailRefreshAction extends Lambda implements Function0<Object> {
    public final CourseDetailActivity activity;

    @Override
    public final Object invoke() {
        ((MultiSectionScreenBinding) this.activity.getBinding()).headerLayout.callOnClick();
        CourseDetailActivity courseDetailActivity = this.activity;
        CourseDetailActivity.Companion companion = CourseDetailActivity.Companion;
        courseDetailActivity.getLessonLoader().refresh();
        return Unit.INSTANCE;
    }

    public CourseDetailRefreshAction(CourseDetailActivity courseDetailActivity) {
        super(0);
        this.activity = courseDetailActivity;
    }
}
