/*
 * Runs as a no-argument callback on the course detail screen. A signed-out user is sent to the
 * login screen. A signed-in user with lessons already listed triggers one further lesson load. The
 * lesson loader is hidden in every case.
 */
package app.listeners;

import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.LoginIndexActivity;

import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.utils.ActivityUtilKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CourseDetailLoadMore extends Lambda implements Function0 {
    public final CourseDetailActivity activity;

    public CourseDetailLoadMore(CourseDetailActivity courseDetailActivity) {
        super(0);
        this.activity = courseDetailActivity;
    }

    @Override
    public final Object invoke() {
        CourseDetailActivity courseDetailActivity = this.activity;
        CourseDetailActivity.Launcher launcher = CourseDetailActivity.launcher;
        if (!UserUtilKt.isLogin(courseDetailActivity)) {
            ActivityUtilKt.jump2(courseDetailActivity, LoginIndexActivity.class);
        } else if (courseDetailActivity.lessons.size() != 0 && !courseDetailActivity.autoLoadLessons) {
            courseDetailActivity.loadingDialogLazy.a().show();
            courseDetailActivity.autoLoadLessons = true;
            // Fewer than 20 lessons (say 15) goes through downloadLessons; 20 or more advances
            // pageIndex first, so loadLessonPage fetches the next page.
            if (courseDetailActivity.lessons.size() < 20) {
                courseDetailActivity.downloadLessons();
            } else {
                courseDetailActivity.pageIndex++;
                courseDetailActivity.loadLessonPage();
            }
        }
        this.activity.getLessonLoader().hide();
        return Unit.INSTANCE;
    }
}
