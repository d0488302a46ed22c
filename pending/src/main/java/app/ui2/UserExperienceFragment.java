/*
 * Paged list of user experience posts for the resourceData of the ResourceDetailActivity held in
 * the activity field, with pull-to-refresh, an empty panel and an add button. initViews wires the
 * views and, when resourceData is present, requests the page in pageNumber through
 * loadExperiences. Each response reaches the adapter through ExperienceLoadCallback, while a
 * failure runs ExperiencePageRollback to step pageNumber back. EventBus delivers edited items to
 * refAdapterItem, which swaps them into the adapter's dataList. Registration happens at the end of
 * initViews and is undone in E().
 */
package app.ui2;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.utils.UserUtilKt;
import com.renlefen.create.databinding.FragmentUserExperienceBinding;
import app.common.AppUiKt;
import app.common.ViewPagerUtils;
import app.event.ExperienceDataWrapper;
import app.listeners.BaseBindingFragment;
import com.renlefen.create.utils.LogUtilKt;
import app.media.RefreshListener2;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import app.refresh.PullRefreshListener;
import app.ui.ExperienceAdapter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.LoginIndexActivity;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.ui.UploadUserExperienceActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.NestedVRecyclerView;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 用户心得列表。
 */
public final class UserExperienceFragment extends BaseBindingFragment {

    public static final Companion Companion = new Companion();
    /**
     * The adapter is created lazily on the first getAdapter() call, passing c0() as evaluated at
     * that moment. That one instance is returned on every later call.
     */
    public final Lazy adapterHolder = (Lazy) LazyKt.lazy(() -> new ExperienceAdapter(c0()));

    public ResourceDetailActivity activity;
    /**
     * Page to request. It starts at 1, is sent by initViews and by the error retry, and is
     * decremented by ExperiencePageRollback when a load fails.
     */
    public int pageNumber = 1;
    /**
     * Copied from activity.resourceData in initViews. If activity is unset then, this stays null:
     * no first load is made and the add button skips the upload screen.
     */
    public ResourceDetailBean.ResourceDetailData resourceData;

    public UserExperienceFragment() {
        new ArrayList<>();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = LayoutInflater.from(j()).inflate(R.layout.fragment_user_experience, null, false);
        // Each required child is looked up in order, and id is advanced before each lookup so the
        // thrown NullPointerException names the first missing view. For example, a missing
        // cl_empty leaves id at R.id.cl_empty. add_experience, t1, t2 and t3 are only checked for
        // presence and are not stored in the binding.
        int id = R.id.add_experience;
        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.add_experience) != null) {
            id = R.id.cl_empty;
            ConstraintLayout clEmpty = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_empty);
            if (clEmpty != null) {
                id = R.id.cl_experience_add;
                ConstraintLayout clExperienceAdd = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_experience_add);
                if (clExperienceAdd != null) {
                    id = R.id.multiply;
                    MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(view, R.id.multiply);
                    if (multiply != null) {
                        id = R.id.refresh;
                        PofiSmartRefreshLayout refresh = (PofiSmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                        if (refresh != null) {
                            id = R.id.rv_user_experience;
                            NestedVRecyclerView rvUserExperience = (NestedVRecyclerView) ViewBindings.findChildViewById(view,
                                    R.id.rv_user_experience);
                            if (rvUserExperience != null) {
                                id = R.id.t1;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.t1) != null) {
                                    id = R.id.t2;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.t2) != null) {
                                        id = R.id.t3;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.t3) != null) {
                                            return new FragmentUserExperienceBinding((LinearLayout) view, clEmpty,
                                                    clExperienceAdd, multiply, refresh, rvUserExperience);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        final ResourceDetailActivity activity = this.activity;
        this.resourceData = (activity != null ? activity.resourceData : null);

        // 初始化多状态布局
        ((FragmentUserExperienceBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
        final MultipleStateLayout multiply = ((FragmentUserExperienceBinding) getBinding()).multiply;
        Intrinsics.checkNotNullExpressionValue(multiply, "binding.multiply");
        // The error state's retry action requests the current pageNumber again. resourceData must
        // be set by then, because checkNotNull throws otherwise.
        MultipleStateLayout.setErrorContentDefault(multiply, null, (it) -> {
            ResourceDetailBean.ResourceDetailData data = resourceData;
            Intrinsics.checkNotNull(data);
            loadExperiences(pageNumber, data.getMoId());
            return Unit.INSTANCE;
        }, 3);

        ((FragmentUserExperienceBinding) getBinding()).refresh.v0 = new PullRefreshListener(this);
        ((FragmentUserExperienceBinding) getBinding()).refresh.B(new RefreshListener2(this));
        ((FragmentUserExperienceBinding) getBinding()).refresh.x0 = new a0.b_2() {
            // Time of the last accepted trigger, kept across calls of e so the tab switch fires at
            // most once per 2000 ms.
            public long lastTriggerTime;

            @Override
            public final void e(float percent, int offset) {
                // 下拉超过一定幅度时切换标签
                if (System.currentTimeMillis() - lastTriggerTime > 2000L && percent > 1.5F) {
                    // Both conditions must hold. With lastTriggerTime at 10000, a pull at 11500 is
                    // ignored even past 1.5, while one at 12100 with percent 1.6 triggers and
                    // moves lastTriggerTime to 12100.
                    lastTriggerTime = System.currentTimeMillis();
                    ((FragmentUserExperienceBinding) getBinding()).refresh.j1 = true;

                    final ResourceDetailActivity activity = UserExperienceFragment.this.activity;
                    if (activity != null) {
                        activity.setCurrentTab(3);
                    }

                    // A synthetic ACTION_CANCEL at (0, 0) is sent through the activity after the
                    // tab change, so views still handling the current pull gesture end it rather
                    // than continue the drag.
                    final ResourceDetailActivity current = UserExperienceFragment.this.activity;
                    if (current != null) {
                        current.dispatchTouchEvent(MotionEvent.obtain(System.currentTimeMillis(), System.currentTimeMillis(), MotionEvent.ACTION_CANCEL, 0f, 0f, 0));
                    }
                }
            }
        };
        SmartRefreshLayout refresh = ((FragmentUserExperienceBinding) getBinding()).refresh;
        Objects.requireNonNull(refresh);
        refresh.H0 = gf.b_2.c(50.0F);

        ConstraintLayout clExperienceAdd = ((FragmentUserExperienceBinding) getBinding()).clExperienceAdd;
        Intrinsics.checkNotNullExpressionValue(clExperienceAdd, "binding.clExperienceAdd");
        // Not logged in opens the login screen. Logged in opens the upload screen with
        // resourceData, or does nothing when resourceData is null.
        ViewPagerUtils.setClickAction(clExperienceAdd, (it) -> {
            if (!UserUtilKt.isLogin(c0())) {
                c0().startActivity(new Intent(j(), LoginIndexActivity.class));
            } else {
                // 已登录，跳转到上传心得页面
                ResourceDetailBean.ResourceDetailData data = resourceData;
                if (data != null) {
                    UploadUserExperienceActivity.Companion.start(c0(), data);
                }
            }
            return Unit.INSTANCE;
        });

        RecyclerView rvUserExperience = ((FragmentUserExperienceBinding) getBinding()).rvUserExperience;
        rvUserExperience.setLayoutManager(new LinearLayoutManager(j()));
        ((FragmentUserExperienceBinding) getBinding()).rvUserExperience.setAdapter(getAdapter());
        // The adapter receives the same ResourceDetailData reference read above, which is null if
        // activity was unset.
        getAdapter().resourceDetail = this.resourceData;

        System.currentTimeMillis();
        ((FragmentUserExperienceBinding) getBinding()).rvUserExperience.i(new RecyclerView.OnScrollListener() {
            // Sum of every dy seen since this listener was added. A value of 0 means the list is
            // back at the offset it had then, not an offset read from the view.
            public int scrollY;

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                scrollY += dy;
                LogUtilKt.logger("scrollY " + scrollY + " dy " + dy);

                // 检测显著滚动
                if (dy > AppUiKt.dpToPx(15f)) {
                    final ResourceDetailActivity activity = UserExperienceFragment.this.activity;
                    if (activity != null) {
                        activity.animateTopBar(true);
                    }
                } else if (dy <= AppUiKt.dpToPx(-15f)) {
                    final ResourceDetailActivity activity = UserExperienceFragment.this.activity;
                    if (activity != null) {
                        activity.animateTopBar(false);
                    }
                }

                // This check runs after the dy checks, so a return to scrollY 0 always ends with
                // animateTopBar(false). For example, scrollY 40 and dy -40 gives 0, which calls it
                // from both checks.
                if (scrollY == 0) {
                    final ResourceDetailActivity activity = UserExperienceFragment.this.activity;
                    if (activity != null) {
                        activity.animateTopBar(false);
                    }
                }
            }
        });

        ResourceDetailBean.ResourceDetailData data = this.resourceData;
        // Without resourceData no first request is made here.
        if (data != null) {
            loadExperiences(pageNumber, data.getMoId());
        }

        // Registered last, after the adapter is attached, so refAdapterItem events find a ready
        // list. E() is the matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void E() {
        EventBus.getDefault().unregister(this);
        X = true;
    }

    public final ExperienceAdapter getAdapter() {
        return (ExperienceAdapter) adapterHolder.getValue();
    }

    /**
     * Requests one page of experiences for modelId and does not change pageNumber itself. The
     * anonymous PofiNetCallback below applies the response to refresh, multiply and the adapter.
     */
    public final void loadExperiences(int page, String modelId) {
        PofiNetCallback apiCallback = new PofiNetCallback(ExperienceAndInspirationBean.class) {
            @Override
            public final void onSuccess(GlobalBean globalBean) {
                final ExperienceAndInspirationBean result = (ExperienceAndInspirationBean) globalBean;
                // The page number goes to handleListResultDefault together with the list and
                // ExperienceLoadCallback, which receives the Boolean that chooses replace or
                // append. Afterwards an EMPTY state is switched to COMPLETE and clEmpty is shown
                // in its place; any other state hides clEmpty.
                AppUiKt.handleListResultDefault(((FragmentUserExperienceBinding) getBinding()).refresh, ((FragmentUserExperienceBinding) getBinding()).multiply, result.getData(), new ExperienceLoadCallback(UserExperienceFragment.this, result), page, 20, 64);

                // 处理空状态
                if (((FragmentUserExperienceBinding) getBinding()).multiply.getCurrentState() == MultipleStateLayout.STATE.EMPTY) {
                    ((FragmentUserExperienceBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                    ((FragmentUserExperienceBinding) getBinding()).clEmpty.setVisibility(View.VISIBLE);
                } else {
                    ((FragmentUserExperienceBinding) getBinding()).clEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public final void onError(String msg) {
                // On failure the page is handed over with ExperiencePageRollback, so the page
                // number that failed can be undone.
                AppUiKt.handleLoadFailure(((FragmentUserExperienceBinding) getBinding()).refresh, ((FragmentUserExperienceBinding) getBinding()).multiply, msg, page, new ExperiencePageRollback(UserExperienceFragment.this));
            }
        };
        ApiService.holder.getInstance().getFeelsList(page, modelId, 1, apiCallback);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refAdapterItem(ExperienceDataWrapper event) {
        int index = 0;
        for (Object item : getAdapter().dataList) {
            if (((ExperienceAndInspirationBean.Data) item).getId() == event.data.getId()) {
                getAdapter().dataList.set(index, event.data);
                getAdapter().g(index);
            }
            index++;
        }
    }

    /**
     * 伴生对象
     */
    public static final class Companion {
    }
}
