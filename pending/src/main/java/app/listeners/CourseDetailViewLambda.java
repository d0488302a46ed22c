package app.listeners;

import android.view.View;

import com.renlefen.create.ui.CourseDetailActivity;

/**
 * Click action that calls CourseDetailActivity.playFirstLesson.
 */
public final class CourseDetailViewLambda extends kh.k_2 implements jh.l_2 {
    public final CourseDetailActivity courseDetailActivity;

    /**
     * The argument must be a View or the cast throws; it is otherwise ignored and the same course
     * action always runs.
     */
    @Override
    public final Object d(Object obj) {
        kh.j_2.e((View) obj, "it");
        CourseDetailActivity.playFirstLesson(this.courseDetailActivity);
        return yg.j_2.a;
    }

    public CourseDetailViewLambda(CourseDetailActivity courseDetailActivity) {
        super(1);
        this.courseDetailActivity = courseDetailActivity;
    }
}
