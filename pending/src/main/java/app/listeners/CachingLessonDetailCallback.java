/*
 * Decides from the course-detail response whether the lesson caching screen may enter editMode,
 * then asks the activity for the lesson page. Success checks the course's state, isHave, open type
 * and func bits against the user's VIP status, and it can only set editMode to true, never back to
 * false. An error shows the state layout's error view and requests nothing.
 */
package app.listeners;

import binding.ActivityCachingLessonBinding;
import com.renlefen.create.net.data.CourseDetailBean;
import com.renlefen.create.net.data.CourseDetailData;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CachingLessonActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import app.common.AppUiKt;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;

public final class CachingLessonDetailCallback extends PofiNetCallback {
    public final CachingLessonActivity activity;

    public CachingLessonDetailCallback(CachingLessonActivity cachingLessonActivity) {
        super(CourseDetailBean.class);
        this.activity = cachingLessonActivity;
    }

    @Override
    public final void onSuccess(GlobalBean result) {
        // Null data skips every check but still reaches the page request below, so a success
        // always requests the lessons.
        CourseDetailData data = ((CourseDetailBean) result).getData();
        if (data != null) {
            CachingLessonActivity cachingLessonActivity = this.activity;
            switch (data.getState()) {
                case 1:
                    // In state 1, an isHave of 1 grants editMode at once. Otherwise open type 1
                    // grants it, types 2 and 4 depend on VIP status and func, and any other type
                    // grants nothing.
                    if (data.getIsHave() != 1) {
                        switch (data.getOpen()) {
                            case 1:
                                cachingLessonActivity.editMode = true;
                                break;
                            case 2:
                                // Bit 1 of func admits any VIP and bit 2 admits the special VIP.
                                // For example, func 2 passes only when isSpecialVip is true, and
                                // func 3 passes when either check is true.
                                if ((AppUiKt.hasAnyVip(cachingLessonActivity) && (data.getFunc() & 1) == 1) || (AppUiKt.isSpecialVip(cachingLessonActivity) && (data.getFunc() & 2) == 2)) {
                                    cachingLessonActivity.editMode = true;
                                }
                                break;
                            case 4:
                                if ((AppUiKt.hasAnyVip(cachingLessonActivity) && (data.getFunc() & 1) == 1) || (AppUiKt.isSpecialVip(cachingLessonActivity) && (data.getFunc() & 2) == 2)) {
                                    cachingLessonActivity.editMode = true;
                                }
                                break;
                        }
                        break;
                    }
                    cachingLessonActivity.editMode = true;
                    break;
                // State 5 grants editMode only with isHave 1, and every other state leaves the
                // flag as it was.
                case 5:
                    if (data.getIsHave() == 1) {
                        cachingLessonActivity.editMode = true;
                        break;
                    }
                    break;
            }
        }
        CachingLessonActivity.requestLessonPage(this.activity);
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        CachingLessonActivity cachingLessonActivity = this.activity;
        ((ActivityCachingLessonBinding) cachingLessonActivity.getBinding()).stateLayout.setCurrentState(MultipleStateLayout.LayoutState.ERROR);
    }
}
