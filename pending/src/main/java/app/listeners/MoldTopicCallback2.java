/*
 * Handles one page of the topic course list for MoldTopicActivity, whose page field is the shared
 * page counter. On failure, handleLoadFailure receives the refresh layout, the state layout, the
 * message, the current page and a function that decrements page. On success,
 * handleListResultDefault receives the same layouts, the reply's data, a TopicCourseUpdater, the
 * page, and the values 20 and 64.
 */
package app.listeners;

import com.renlefen.create.net.data.CourseDetailListBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.MoldTopicActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import app.binding.MoldTopicActivityBinding;
import app.common.AppUiKt;
import com.renlefen.create.net.PofiNetCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MoldTopicCallback2 extends PofiNetCallback {
    public final MoldTopicActivity activity;

    public MoldTopicCallback2(MoldTopicActivity activity) {
        // The class passed to the base callback matches the cast in onSuccess, which throws
        // ClassCastException if a different bean type arrives.
        super(CourseDetailListBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        PofiSmartRefreshLayout refresh = ((MoldTopicActivityBinding) activity.getBinding()).refresh;
        MultipleStateLayout stateLayout = ((MoldTopicActivityBinding) activity.getBinding()).stateLayout;
        MoldTopicActivity activity1 = activity;
        // the failed page was not loaded, so step the counter back
        AppUiKt.handleLoadFailure(refresh, stateLayout, msg, activity1.page, new Function0() {
            @Override
            public final Object invoke() {

                // page is read when this function runs, not when it is built, so it steps back
                // from whatever the counter holds then: 3 becomes 2.
                activity1.page--;
                return Unit.INSTANCE;
            }
        });
    }



    @Override
    public final void onSuccess(GlobalBean data2) {

        CourseDetailListBean data = (CourseDetailListBean) data2;

        PofiSmartRefreshLayout refresh = ((MoldTopicActivityBinding) activity.getBinding()).refresh;
        MultipleStateLayout stateLayout = ((MoldTopicActivityBinding) activity.getBinding()).stateLayout;
        CourseDetailListBean.Data data1 = data.getData();
        MoldTopicActivity activity1;
        // Java evaluates arguments left to right, so activity1 is assigned inside the updater's
        // constructor call before activity1.page is read.
        AppUiKt.handleListResultDefault(refresh, stateLayout, data1, new TopicCourseUpdater(activity1 = activity, data), activity1.page, 20, 64);
    }
}
