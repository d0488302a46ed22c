/*
 * Shows the experience and inspiration entries for the resource held by the hosting
 * ResourceDetailActivity, as a paged two-column staggered grid. initViews reads the resource,
 * wires retry, refresh, load-more, the over-pull gesture and top-bar animation, loads the current
 * page and registers for EventBus. E unregisters it. loadData fetches a page, gives each entry a
 * style type and measures image sizes through ImageSizeCache. LoadListCallback then passes the
 * measured list to the list-result helper, and RefreshResultCallback replaces or appends adapter
 * items. The shared page field is passed to every request and is lowered by PageDecrementAction
 * when a load fails.
 */
package app.ui2;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding.InspirationBinding;
import app.common.AppUiKt;
import app.event.ExperienceDataWrapper;
import app.listeners.BaseBindingFragment;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ImageSizeCache;
import app.net.ApiService;
import app.refresh.RefreshCallback;
import app.ui.InspirationAdapter;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.NestedVRecyclerView;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.task.LoadMoreListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.renlefen.create.utils.TextUtilKt;

public final class InspirationFragment extends BaseBindingFragment {
    public static final Companion Companion = new Companion();
    /**
     * This stays null until initViews finds an activity, and the retry action asserts that it is
     * non-null.
     */
    public ResourceDetailBean.ResourceDetailData resourceDetail;
    /**
     * Starts at 1. On failure PageDecrementAction lowers it by one, so the same page number is
     * requested again.
     */
    public int page = 1;
    public final Lazy adapter$delegate;
    /**
     * May be null, and every use in this class checks it before calling into it.
     */
    public ResourceDetailActivity activity;

    public InspirationFragment() {
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new InspirationAdapter(InspirationFragment.this.c0());
            }
        }
        // The adapter is not built until getAdapter is first called, so c0() is read at that
        // moment and not at construction.
        adapter$delegate = (Lazy) LazyKt.lazy(new AdapterFactory());
    }

    /**
     * Adds the first row's top spacing and equal horizontal insets to grid items.
     */
    public final class SpaceItemDecoration extends RecyclerView.l_2 {
        public final float spacing;

        /**
         * Holds the spacing in pixels. initViews passes the pixel value of 49dp.
         */
        public SpaceItemDecoration(float f10) {
            this.spacing = f10;
        }

        @Override
        public final void f(Rect rect, View view, RecyclerView recyclerView, RecyclerView.y_2 state) {
            Intrinsics.checkNotNullParameter(rect, "outRect");
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(recyclerView, "parent");
            Intrinsics.checkNotNullParameter(state, "state");
            // Only the first two items (the top row of the two-column grid) get the top spacing
            if (recyclerView.L(view) == 0 || recyclerView.L(view) == 1) {
                rect.top = (int) this.spacing;
            }
            // Both sides get 5dp, so two adjacent columns end up 10dp apart and each outer edge
            // gets 5dp.
            rect.left = rect.right = (int) AppUiKt.dpToPx(5.0f);
        }
    }

    /**
     * The first call runs AdapterFactory, and later calls return that same instance.
     */
    public final InspirationAdapter getAdapter() {
        return (InspirationAdapter) this.adapter$delegate.getValue();
    }

    /**
     * The page number is final so the anonymous callback and LoadListCallback can capture it. The
     * string is the resource's getMoId value.
     */
    public final void loadData(final int page, String str) {
        ApiService.holder.getInstance().getFeelsList(page, str, 2, new PofiNetCallback(ExperienceAndInspirationBean.class) {

            @Override
            public final void onSuccess(GlobalBean globalBean) {
                ExperienceAndInspirationBean experienceAndInspirationBean = (ExperienceAndInspirationBean) globalBean;
                int i10 = 0;
                for (Object it2 : experienceAndInspirationBean.getData()) {
                    int i11 = i10 + 1;
                    if (i10 < 0) {
                        ai.o.p();
                        throw null;
                    }
                    ExperienceAndInspirationBean.Data data = (ExperienceAndInspirationBean.Data) it2;
                    // Entries of type 1 always get style type 0, so only the other entries vary
                    // between styles 1 and 2.
                    if (data.getType() == 1) {
                        data.setStyleType(0);
                    } else {
                        // Random style type in the range 1..2
                        oh.f_2 range = new oh.f_2(1, 2);
                        mh.c_2.a_2 random = mh.c_2.u;
                        data.setStyleType(f0.b_2.r(range));
                    }
                    i10 = i11;
                }
                ImageSizeCache imageSizeCache = ImageSizeCache.INSTANCE;
                // Image sizes are measured on a copy of the list. The callback keeps the page
                // number and the whole bean, so the later step can choose between replacing and
                // appending.
                imageSizeCache.loadImageSizes(new ArrayList(experienceAndInspirationBean.getData()), new LoadListCallback(InspirationFragment.this, page, experienceAndInspirationBean));
            }

            @Override
            public final void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                PofiSmartRefreshLayout pofiSmartRefreshLayout = ((InspirationBinding) InspirationFragment.this.getBinding()).refreshLayout;
                Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
                // The failed page number and PageDecrementAction go to the helper. When that
                // action runs, it lowers page by one.
                AppUiKt.handleLoadFailure(pofiSmartRefreshLayout, ((InspirationBinding) InspirationFragment.this.getBinding()).stateLayout, msg, page, new PageDecrementAction(InspirationFragment.this));
            }
        });
    }

    @Override
    public void initViews() {
        ResourceDetailActivity resourceDetailActivity = this.activity;
        // With no activity, resourceDetail stays null and the initial load further down is
        // skipped.
        this.resourceDetail = resourceDetailActivity == null ? null : resourceDetailActivity.resourceData;
        ((InspirationBinding) getBinding()).stateLayout.setCurrentState(MultipleStateLayout.STATE.LOADING);
        ((InspirationBinding) getBinding()).stateLayout.setEmptyText(TextUtilKt.getResString(R.string.empty_content), TextUtilKt.getResString(R.string.experience_empty_tips));
        MultipleStateLayout multipleStateLayout = ((InspirationBinding) getBinding()).stateLayout;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.multiply");
        final class RetryLoad extends Lambda implements Function1 {
            public RetryLoad() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter((View) it, "it");
                int i10 = page;
                ResourceDetailBean.ResourceDetailData data = resourceDetail;
                Intrinsics.checkNotNull(data);
                // Retry requests the current value of page again. It throws if resourceDetail is
                // still null.
                loadData(i10, data.getMoId());
                return Unit.INSTANCE;
            }
        }
        MultipleStateLayout.setRetryListener(multipleStateLayout, null, new RetryLoad(), 3);
        ((InspirationBinding) getBinding()).refreshLayout.v0 = new RefreshCallback(this, 4);

        ((InspirationBinding) getBinding()).refreshLayout.B(new LoadMoreListener(this, 6));
        ((InspirationBinding) getBinding()).refreshLayout.x0 = new a0.b_2() {
            // Starts at 0, so the first over-pull past the threshold always passes the 2-second
            // check.
            public long lastClickTime;


            @Override
            public final void e(float percent, int state) {
                long currentTimeMillis = System.currentTimeMillis();
                // Pulling far enough switches the activity to tab 3, at most once every 2 seconds
                if (currentTimeMillis - lastClickTime > 2000 && percent > 1.5f) {
                    lastClickTime = System.currentTimeMillis();
                    ((InspirationBinding) getBinding()).refreshLayout.j1 = true;
                    ResourceDetailActivity resourceDetailActivity = activity;
                    if (resourceDetailActivity != null) {
                        resourceDetailActivity.setCurrentTab(3);
                    }
                    ResourceDetailActivity resourceDetailActivity2 = activity;
                    if (resourceDetailActivity2 != null) {
                        // Cancels the gesture in progress (action 3 is ACTION_CANCEL)
                        resourceDetailActivity2.dispatchTouchEvent(MotionEvent.obtain((long) System.currentTimeMillis(), (long) System.currentTimeMillis(), (int) 3, (float) 0.0f, (float) 0.0f, (int) 0));
                    }
                }
            }
        };
        ((InspirationBinding) getBinding()).refreshLayout.H0 = gf.b_2.c(50.0f);
        // Two vertical columns. Item heights differ, so the grid staggers.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((InspirationBinding) getBinding()).recyclerView.setLayoutManager(staggeredGridLayoutManager);
        ((InspirationBinding) getBinding()).recyclerView.g(new SpaceItemDecoration(AppUiKt.dpToPx(49.0f)));
        ((InspirationBinding) getBinding()).recyclerView.setAdapter(getAdapter());
        ((InspirationBinding) getBinding()).recyclerView.i(new RecyclerView.r_2() {
            // A running sum of vertical scroll deltas since this listener was added. A value of
            // zero means the list is back at that starting offset.
            public int totalDy;

            @Override
            public final void a(RecyclerView recyclerView, int i10) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
            }

            @Override
            public final void b(RecyclerView recyclerView, int i10, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                int i11 = this.totalDy + dy;
                this.totalDy = i11;
                // A single delta above 15dp animates with true, and one at or below -15dp animates
                // with false. Smaller moves in either direction leave the bar alone. For example,
                // a 20dp scroll down gives true.
                if ((float) dy > AppUiKt.dpToPx(15.0f)) {
                    ResourceDetailActivity resourceDetailActivity = activity;
                    if (resourceDetailActivity != null) {
                        resourceDetailActivity.animateTopBar(true);
                    }
                } else if ((float) dy <= AppUiKt.dpToPx(-15.0f)) {
                    ResourceDetailActivity resourceDetailActivity2 = activity;
                    if (resourceDetailActivity2 != null) {
                        resourceDetailActivity2.animateTopBar(false);
                    }
                }
                // Whatever the size of the last delta, getting back to a sum of exactly zero
                // animates the bar with false.
                if (totalDy == 0) {
                    ResourceDetailActivity resourceDetailActivity3 = activity;
                    if (resourceDetailActivity3 == null) {
                        return;
                    }
                    resourceDetailActivity3.animateTopBar(false);
                }
            }
        });
        ResourceDetailBean.ResourceDetailData resourceDetailData = this.resourceDetail;
        // The first page is requested only when the resource is known. Otherwise the state layout
        // stays in LOADING.
        if (resourceDetailData != null) {
            loadData(this.page, resourceDetailData.getMoId());
        }
        // Registration is done only after the views are set up, because refAdapterItem changes
        // adapter rows. E removes it.
        EventBus.getDefault().register(this);
    }

    /**
     * Replaces every entry whose id equals the event data's id, and refreshes that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void refAdapterItem(ExperienceDataWrapper event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only ensures that the adapter exists. Matching then scans every item.
        Objects.requireNonNull(getAdapter());
        int i10 = 0;
        for (Object obj : getAdapter().items) {
            int i11 = i10 + 1;
            if (i10 < 0) {
                ai.o.p();
                throw null;
            }
            ExperienceAndInspirationBean.Data data = (ExperienceAndInspirationBean.Data) obj;
            if (data.getId() == event.data.getId()) {
                // set keeps the list size the same, so the for-each loop keeps walking the same
                // positions, and later duplicates of the id are also replaced.
                getAdapter().items.set(i10, event.data);
                getAdapter().notifyItemChanged(i10);
            }
            i10 = i11;
        }
    }

    @Override
    public final void E() {
        // Unregisters so events stop reaching this fragment once E runs.
        EventBus.getDefault().unregister(this);
        X = true;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent. The layout root itself is the refresh layout, cast a few
        // lines below.
        View view = LayoutInflater.from(j()).inflate(R.layout.fragment_inspiration, null, false);
        // Holds the id of the child that was not found, so the exception names it. The state
        // layout is checked first, then the recycler.
        int id = R.id.multiply;
        MultipleStateLayout stateLayout = (MultipleStateLayout) ViewBindings.findChildViewById(view, R.id.multiply);
        if (stateLayout != null) {
            PofiSmartRefreshLayout refreshLayout = (PofiSmartRefreshLayout) view;
            NestedVRecyclerView recyclerView = (NestedVRecyclerView) ViewBindings.findChildViewById(view, R.id.rv_inspiration);
            if (recyclerView != null) {
                // The root view fills both the root slot and the refresh-layout slot of the
                // binding.
                return new InspirationBinding(refreshLayout, stateLayout, refreshLayout, recyclerView);
            }
            id = R.id.rv_inspiration;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final class Companion {
    }
}
