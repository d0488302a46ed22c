/*
 * Shows a paged entity list in a refreshable RecyclerView. The base onCreateView calls setupViews,
 * which wires the layout manager, adapter, refresh and load-more listeners and an error retry,
 * then starts the first load. loadEntities posts the current page; success hands the data to
 * handleListResultDefault with an EntityListUpdater, and failure gets a rollback that decrements
 * page. The fragment is an EventBus subscriber from onCreateView to onDestroyView for
 * scroll-to-top and login events, and it forwards header drag and visibility to a parent tab
 * adapter when it has one.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.IndexTabPagerAdapter;
import app.adapter.SelfStudyEntityAdapter;
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;
import app.common.AppUiKt;
import app.event.IndexRepoTopEvent;
import app.event.IndexTopType;
import app.event.LoginEvent;
import app.ui2.EntityListRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;

import com.renlefen.create.net.data.EntityBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import kotlin.LazyKt;

/**
 * 实体列表 Fragment
 */
public final class EntityListFragment extends BaseBindingFragment<FragmentMultipleRefreshRecyclerBinding> {

    /**
     * Null when the fragment is built with the no-arg constructor, which the framework uses when
     * it recreates a fragment; the header callbacks then do nothing.
     */
    public final IndexTabPagerAdapter parentTab;

    /**
     * 实体列表 Adapter
     */
    public final Lazy adapter;

    /**
     * @description:  分页器
     */
    public int page;

    public EntityListFragment() {
        parentTab = null;
        // The adapter is created on first access and needs an attached fragment, because
        // requireContext throws otherwise.
        adapter = LazyKt.lazy(() -> new SelfStudyEntityAdapter(requireContext()));
        page = 1;
    }

    public EntityListFragment(IndexTabPagerAdapter parentTab) {
        this.parentTab = parentTab;
        adapter = LazyKt.lazy(() -> new SelfStudyEntityAdapter(requireContext()));
        page = 1;
    }

    /**
     * @description:  onCreateView 回调
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //   EventBus 注册
        EventBus.getDefault().register(this);
        // EventBus rejects registering the same subscriber twice, so this register depends on the
        // unregister in onDestroyView before the view is created again.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Unregistering before super stops event delivery before the view is torn down.
     */
    @Override
    public final void onDestroyView() {
        //   EventBus 注销
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * @description:  创建视图绑定
     */
    @Override
    public final FragmentMultipleRefreshRecyclerBinding createBinding() {
        // Called lazily through the base class's binding holder, and inflates without a parent.
        return FragmentMultipleRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    /**
     * @description:  初始化页面
     */
    @Override
    public final void setupViews() {
        // Runs from the base onCreateView before the root is returned, so the binding is created
        // here on first use.
        RecyclerView recyclerView = getBinding().recyclerView;
        // 配置列表属性
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        getBinding().recyclerView.setAdapter((SelfStudyEntityAdapter) adapter.getValue());

        // Refresh and load-more each get their own listener instance built on this fragment.
        getBinding().refreshLayoutAlias.setOnRefreshListener(new EntityListRefreshListener(this));
        getBinding().refreshLayoutAlias.setOnLoadMoreListener(new EntityListRefreshListener(this));

        MultipleStateLayout stateLayout = getBinding().stateLayout;
        // The retry ignores the clicked view and reloads the current page.
        Function1<View, Unit> retry = it -> {
            loadEntities();
            return Unit.INSTANCE;
        };
        stateLayout.setDefaultError(retry);
        // The loading state is shown only for this first load; a reload from loginSuccess keeps
        // whatever state is on screen.
        getBinding().stateLayout.setCurrentState(MultipleStateLayout.STATE.LOADING);
        //  开始加载实体列表
        loadEntities();
    }

    /**
     * @description:  加载实体列表
     */
    public final void loadEntities() {
        // Clearing the no-more-data flag lets load-more trigger again after an earlier page
        // reported the end.
        getBinding().refreshLayoutAlias.setNoMoreData(false);
        ApiService api = ApiService.holder.getInstance();
        // The page is captured here for the request body, while the callbacks read the field when
        // the response arrives.
        int page = this.page;
        PofiNetCallback callback = new PofiNetCallback(EntityBean.class) {
            /**
             * @description:  列表加载失败, 页数回退
             */
            @Override
            public final void onError(String errMsg) {
                PofiSmartRefreshLayout refreshLayout = EntityListFragment.this.getBinding().refreshLayoutAlias;
                MultipleStateLayout stateLayout = EntityListFragment.this.getBinding().stateLayout;
                // handleLoadFailure receives the page and a rollback that decrements it, e.g. a
                // failed load of page 3 can leave page at 2, so the next load-more asks for page 3
                // again.
                AppUiKt.handleLoadFailure(refreshLayout, stateLayout, errMsg, EntityListFragment.this.page, () -> {
                    EntityListFragment.this.page--;
                    return Unit.INSTANCE;
                });
            }

            /**
             * @description:  列表加载成功
             */
            @Override
            public final void onSuccess(GlobalBean data) {
                EntityBean entityBean = (EntityBean) data;
                // Results that arrive while getContext() is null are dropped without touching the binding.
                if (EntityListFragment.this.getContext() != null) {
                    PofiSmartRefreshLayout refreshLayout = EntityListFragment.this.getBinding().refreshLayoutAlias;
                    // Results go to handleListResultDefault with the current page, a page size of
                    // 20 and an EntityListUpdater that applies the data to the adapter.
                    AppUiKt.handleListResultDefault(refreshLayout,
                            EntityListFragment.this.getBinding().stateLayout, entityBean.getData(),
                            new EntityListUpdater(EntityListFragment.this, entityBean),
                            EntityListFragment.this.page, 20);
                }
            }
        };
        // The body is built from alternating key/value arguments, here the single pair "page" and
        // the captured page, e.g. "page" and 2.
        api.sendRequest("/api/entity/list",
                PofiReqCreator.Companion.createRequestBody(Arrays.copyOf(new Object[]{"page", Integer.valueOf(page)}, 2)),
                callback);
    }

    /**
     * 滚动到顶部
     */
    @Subscribe
    public final void topList(IndexRepoTopEvent event) {
        // The default thread mode delivers on the posting thread, and only the self-study top type
        // scrolls this list back to its first item.
        if (event.topType == IndexTopType.INDEX_SELF_STUDY)
            getBinding().recyclerView.smoothScrollToPosition(0);
    }

    @Override
    public final void onHeaderDrag(float percent) {
        // Drag progress is forwarded to the parent tab adapter only when there is one.
        IndexTabPagerAdapter parentTab = this.parentTab;
        if (parentTab != null) {
            parentTab.onScrollPercent(percent);
        }
    }

    @Override
    public final void setHeaderVisible(boolean show) {
        IndexTabPagerAdapter parentTab = this.parentTab;
        if (parentTab != null) {
            parentTab.fragment.onViewCreated$setVisible(show);
        }
    }

    /**
     * Runs on the main thread; resetting page to 1 makes the reload fetch a fresh first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent e) {
        // 重新加载实体列表
        page = 1;
        loadEntities();
    }
}
