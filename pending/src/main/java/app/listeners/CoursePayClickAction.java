/*
 * Click action for the course detail pay button. A logged-out user is sent to the login screen. A
 * logged-in user gets a payment slide view for the loaded course, whose success action is a
 * PurchaseSuccessAction on the same activity.
 */
package app.listeners;

import android.view.View;

import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.ui.CourseDetailActivity;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.widget.slideview.CoursePaySlideView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.renlefen.create.utils.ActivityUtilKt;

public final class CoursePayClickAction extends Lambda implements Function1 {
    public final CourseDetailActivity activity;

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        if (!UserUtilKt.isLogin(this.activity)) {
            ActivityUtilKt.jump2(this.activity, LoginIndexActivity.class);
        } else {
            CourseDetailActivity courseActivity = this.activity;
            CourseDetailData detail = courseActivity.courseDetail;
            // When courseDetail is null, a logged-in click does nothing beyond returning Unit, and
            // no payment view is shown.
            if (detail != null) {
                new CoursePaySlideView(courseActivity, detail, new PurchaseSuccessAction(courseActivity)).show();
            }
        }
        return Unit.INSTANCE;
    }

    public CoursePayClickAction(CourseDetailActivity courseDetailActivity) {
        super(1);
        this.activity = courseDetailActivity;
    }

}
