/*
 * Lists the signed-in user's courses page by page. initActivity attaches refresh and load-more
 * actions and a retry that restarts from page 1, sets the empty text and the adapter, loads the
 * current page and registers with EventBus. loadCourses shows a login state when nobody is signed
 * in; otherwise it requests the page and passes the result to shared success and failure helpers.
 * A login event reloads the list, and onDestroy unregisters from EventBus.
 */
package com.renlefen.create.ui;

import android.graphics.Rect;

import androidx.viewbinding.ViewBinding;

import app.account.LoginState;
import app.binding.ActivityMyCourseBinding;
import app.callback.RefreshAction;
import app.common.AppUiKt;
import app.decoration.SpaceItemDecoration;
import app.event.LoginSuccessEvent;
import app.listeners.BaseBindingActivity;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.paging.LoadMoreAction;
import app.resource.ResourceUtils;
import app.statusbar.StatusBarUtils;
import app.ui.CourseListAdapter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.CourseDetailListBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MyCourseActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Pages are numbered from 1. Retry sets it back to 1, and PageRollback lowers it by one.
     */
    public int page = 1;

    @Override
    public final void initActivity() {
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setStatusBarColor(this, 0);
        ActivityMyCourseBinding binding = (ActivityMyCourseBinding) getBinding();
        // The refresh and load-more actions receive this activity and can reach its page field and
        // loadCourses.
        binding.refresh.B(new RefreshAction(this, 7));
        binding.refresh.v0 = new LoadMoreAction(this);
        MultipleStateLayout multiply = binding.multiply;

        // Reloads the first page when the state layout's retry is tapped
        final class RetryAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                ((ActivityMyCourseBinding) MyCourseActivity.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
                MyCourseActivity activity = MyCourseActivity.this;
                // Resets before reloading, so retry always asks for the first page again.
                activity.page = 1;
                activity.loadCourses();
                return Unit.INSTANCE;
            }

            public RetryAction() {
                super(1);
            }
        }
        MultipleStateLayout.setOnRetryListener(multiply, null, new RetryAction(), 3);
        binding.multiply.setEmptyText(ResourceUtils.getString(R.string.my_course_empty),
                ResourceUtils.getString(R.string.my_course_empty_tips));
        binding.multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        binding.courseList.setAdapter(new CourseListAdapter(this));
        // Adds 1 dp spacing between items and a rectangle with a 16 dp top value.
        binding.courseList.addItemDecoration(new SpaceItemDecoration(0, (int) AppUiKt.dpToPx(1.0F), 0, 0, new Rect(0, (int) AppUiKt.dpToPx(16.0F), 0, 0), null, 45));
        // The first load runs before registration, so a login event posted in between is not
        // delivered.
        loadCourses();
        // Each registration must be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Also called by retry and by loginSuccess, so it can run many times in one session.
     */
    public final void loadCourses() {
        // Courses need a signed-in user; otherwise show the login state
        if (!LoginState.isLoggedIn(this)) {
            ((ActivityMyCourseBinding) getBinding()).refresh.r();
            ((ActivityMyCourseBinding) getBinding()).refresh.z(false);
            ((ActivityMyCourseBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOGIN);
            // When nobody is signed in, no request is sent.
            return;
        }
        ((ActivityMyCourseBinding) getBinding()).refresh.z(true);
        PofiApi.holder.get().sendRequest("/api/course/my/list", RequestParams.Companion.of("page", this.page), new ApiCallback(CourseDetailListBean.class) {
            @Override
            public void onFailure(String msg) {
                PofiSmartRefreshLayout refresh = ((ActivityMyCourseBinding) MyCourseActivity.this.getBinding()).refresh;
                MultipleStateLayout multiply = ((ActivityMyCourseBinding) MyCourseActivity.this.getBinding()).multiply;
                MyCourseActivity activity = MyCourseActivity.this;
                // Passes the current page and a PageRollback. If invoked, it lowers page by one,
                // so a failed page 3 leaves page at 2.
                AppUiKt.handleLoadFailure(refresh, multiply, msg, activity.page, new PageRollback(activity));
            }

            @Override
            public void onSuccess(GlobalBean globalBean) {
                CourseDetailListBean courseDetailListBean = (CourseDetailListBean) globalBean;
                PofiSmartRefreshLayout refresh = ((ActivityMyCourseBinding) MyCourseActivity.this.getBinding()).refresh;
                MyCourseActivity activity = MyCourseActivity.this;
                // Passes the response data, a result handler built from this response, the current
                // page and the value 20 to the shared helper.
                AppUiKt.handleLoadSuccess(refresh, ((ActivityMyCourseBinding) activity.getBinding()).multiply, courseDetailListBean.getData(),
                        new MyCourseResultHandler(activity, courseDetailListBean), activity.page, 20, 64);
            }
        });
    }

    @Override
    public final ViewBinding getViewBinding() {
        // The generated binding inflates the layout itself, unlike the hand-written lookup in the
        // other activities.
        return ActivityMyCourseBinding.inflate(getLayoutInflater());
    }

    /**
     * Delivered on the main thread. The page field is not reset here, so the reload asks for
     * whatever page is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginSuccessEvent event) {
        loadCourses();
    }

    @Override
    public final void onDestroy() {
        // Unregisters before super.onDestroy so no login event reaches the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
