/*
 * Click handler in CourseDetailActivity for member access. A user who is not logged in is sent to
 * LoginIndexActivity; otherwise the member slide view is shown in a mode chosen from the course's
 * func flags.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.LoginIndexActivity;

import com.renlefen.create.utils.UserUtilKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.ActivityUtilKt;
import kotlin.Unit;

public final class CourseMemberClickAction extends Lambda implements Function1 {
    public final CourseDetailActivity activity;
    public final CourseDetailData courseData;

    public CourseMemberClickAction(CourseDetailActivity courseDetailActivity, CourseDetailData courseDetailData) {
        super(1);
        this.activity = courseDetailActivity;
        this.courseData = courseDetailData;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        if (!UserUtilKt.isLogin(this.activity)) {
            ActivityUtilKt.jump2(this.activity, LoginIndexActivity.class);
        } else {
            // Bit value 2 of func selects mode 2, else mode 1. For example, func 6 gives 6 & 2 =
            // 2, so mode 2, while func 5 gives 5 & 2 = 0, so mode 1.
            this.activity.showMemberSlideView((this.courseData.getFunc() & 2) != 2 ? 1 : 2);
        }
        return Unit.INSTANCE;
    }
}
