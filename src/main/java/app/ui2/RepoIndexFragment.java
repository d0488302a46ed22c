/*
 * Shows a refreshable list of index entries for one repo type and category type, both read lazily
 * from the fragment arguments. loadIndex fetches the list through ApiService.getIndexList, builds
 * IndexAdapter on the first success and refills it on later ones, and drives the
 * MultipleStateLayout and SmartRefreshLayout states. The fragment is registered on EventBus from
 * onCreateView to onDestroyView, reloading on login and scrolling to the top on an
 * IndexRepoTopEvent for the index repo. Header drag and visibility callbacks go to the
 * ResourceLibraryFragment held by the parent RepoPagerAdapter, when there is one.
 */
package app.ui2;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.adapter.RepoPagerAdapter;
import com.renlefen.create.databinding.FragmentResourceRepoBinding;
import com.renlefen.create.databinding.FragmentMultipleRefreshRecyclerBinding;
import app.camera.CameraCallbackAdapter;
import app.camera.task.MultiCallbackHandler;
import app.common.AppUiKt;
import app.event.IndexRepoTopEvent;
import app.event.IndexTopType;
import app.event.LoginEvent;
import com.renlefen.create.utils.LogUtilKt;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import app.ui.IndexAdapter;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.IndexDataBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.RepoTabView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RepoIndexFragment extends BaseBindingFragment {
    public static final Companion companion = new Companion();
    /**
     * Null until the first successful load; loadIndex uses that to choose between the loading
     * state and a quiet refresh.
     */
    public IndexAdapter adapter;
    public final Lazy categoryTypeId;
    public final Lazy repoType;
    /**
     * Null when the no-argument constructor is used, in which case both header callbacks do
     * nothing.
     */
    public final RepoPagerAdapter parentPager;
    public String title;

    public static final class Companion {
    }

    public RepoIndexFragment() {
        this(null);
    }

    /**
     * Delivered on the main thread, so loadIndex can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        loadIndex();
    }

    /**
     * Uses EventBus's default posting mode, so it runs on the thread that posted the event; only
     * events for the index repo scroll the list.
     */
    @Subscribe
    public final void topList(IndexRepoTopEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.topType == IndexTopType.INDEX_REPO) {
            ((FragmentMultipleRefreshRecyclerBinding) getBinding()).recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        return FragmentMultipleRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Must stay paired with the unregister in onDestroyView. EventBus throws when the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * Logs every drag percent before deciding anything.
     */
    @Override
    public final void onHeaderDrag(float percent) {
        RepoPagerAdapter adapter = this.parentPager;
        if (adapter != null) {
            ResourceLibraryFragment fragment = adapter.host;
            Objects.requireNonNull(fragment);
            LogUtilKt.logger(Intrinsics.stringPlus("percent ", Float.valueOf(percent)));
            // Scaling happens only while the host's scrollState is 0. If scrolledToIdle is set,
            // this one drag event is spent clearing the flag and nothing is scaled.
            if (fragment.scrollState != 0) {
                return;
            }
            if (!fragment.scrolledToIdle) {
                RelativeLayout relativeLayout = ((FragmentResourceRepoBinding) fragment.getBinding()).indexTopRoot;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.indexTopRoot");
                RepoTabView repoTabView = ((FragmentResourceRepoBinding) fragment.getBinding()).tabView;
                Intrinsics.checkNotNullExpressionValue(repoTabView, "binding.tabView");
                // applyTabScale receives the drag percent along with the host's top root, tab
                // view, title view and back view.
                AppUiKt.applyTabScale(percent, relativeLayout, repoTabView, ((FragmentResourceRepoBinding) fragment.getBinding()).titleView, ((FragmentResourceRepoBinding) fragment.getBinding()).backView);
                return;
            }
            fragment.scrolledToIdle = false;
        }
    }

    @Override
    public final void setHeaderVisible(boolean visible) {
        RepoPagerAdapter adapter = this.parentPager;
        if (adapter != null) {
            adapter.host.animateCategoryBar(visible);
        }
    }

    /**
     * Each Lazy reads the arguments on first access and then caches the value, so later bundle
     * changes are not seen; a missing bundle gives 0.
     */
    public RepoIndexFragment(RepoPagerAdapter parentPager2) {
        this.parentPager = parentPager2;
        this.repoType = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                BaseBundle arguments = RepoIndexFragment.this.getArguments();
                return Integer.valueOf(arguments == null ? 0 : arguments.getInt("repoType"));
            }
        });
        this.categoryTypeId = LazyKt.lazy(new Function0<Integer>() {
            @Override
            public final Integer invoke() {
                BaseBundle arguments = RepoIndexFragment.this.getArguments();
                return Integer.valueOf(arguments == null ? 0 : arguments.getInt("categoryTypeId"));
            }
        });
        this.title = "";
    }

    /**
     * Load-more stays off until a successful load decides whether this category type pages.
     */
    @Override
    public final void setupViews() {
        ((FragmentMultipleRefreshRecyclerBinding) getBinding()).refreshLayoutAlias.setEnableLoadMore(false);
        // The first load starts here; pull-to-refresh then goes to MultiCallbackHandler, and the
        // error view's default action calls loadIndex again.
        loadIndex();
        ((FragmentMultipleRefreshRecyclerBinding) getBinding()).refreshLayoutAlias.setOnRefreshListener(new MultiCallbackHandler(this));
        MultipleStateLayout multipleStateLayout = ((FragmentMultipleRefreshRecyclerBinding) getBinding()).multiply;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.multiply");
        multipleStateLayout.setDefaultError(new Function1<View, Unit>() {
            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                RepoIndexFragment.this.loadIndex();
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onDestroyView() {
        // Unregisters before the view is torn down, so login and scroll events no longer reach a
        // fragment whose binding is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Clears the no-more-data flag, so a reload can page again before the request goes out.
     */
    public final void loadIndex() {
        ((FragmentMultipleRefreshRecyclerBinding) getBinding()).refreshLayoutAlias.setNoMoreData(false);
        // Only the first load shows the loading state; a refresh keeps the current list visible.
        if (this.adapter == null) {
            ((FragmentMultipleRefreshRecyclerBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
        }
        ApiService.holder.getInstance().getIndexList(((Number) this.repoType.getValue()).intValue(), ((Number) this.categoryTypeId.getValue()).intValue(), new PofiNetCallback(IndexDataBean.class) {
            @Override
            public final void onSuccess(GlobalBean bean) {
                IndexDataBean indexData = (IndexDataBean) bean;
                // A response that arrives after the fragment has lost its context is dropped.
                if (RepoIndexFragment.this.getContext() != null) {
                    IndexAdapter indexAdapter = RepoIndexFragment.this.adapter;
                    if (indexAdapter == null) {
                        // First success: the adapter gets a copy of the data and the current time,
                        // and is attached to the RecyclerView.
                        RepoIndexFragment.this.adapter = new IndexAdapter(RepoIndexFragment.this.requireContext(), new ArrayList(indexData.getData()), System.currentTimeMillis());
                        ((FragmentMultipleRefreshRecyclerBinding) getBinding()).recyclerView.setAdapter(RepoIndexFragment.this.adapter);
                    } else {
                        // Later successes refill the same adapter: clear it, hide the footer,
                        // notify a full change, add the copy and stamp a new sourceId. It then
                        // reports an insert at position 0 whose length AppUiKt.maxOf derives from
                        // the new and old counts; an empty result skips that report.
                        ArrayList list = new ArrayList(indexData.getData());
                        int oldCount = indexAdapter.getItemCount();
                        indexAdapter.items.clear();
                        indexAdapter.footerVisible = false;
                        indexAdapter.notifyDataSetChanged();
                        indexAdapter.items.addAll(list);
                        indexAdapter.sourceId = System.currentTimeMillis();
                        if (!indexAdapter.items.isEmpty()) {
                            indexAdapter.notifyItemRangeInserted(0, AppUiKt.maxOf(indexAdapter.getItemCount(), oldCount));
                        }
                    }
                    IndexAdapter indexAdapter2 = RepoIndexFragment.this.adapter;
                    Intrinsics.checkNotNull(indexAdapter2);
                    // No items turns load-more off and shows the empty state.
                    if (indexAdapter2.getItemCount() == 0) {
                        ((FragmentMultipleRefreshRecyclerBinding) getBinding()).refreshLayoutAlias.setEnableLoadMore(false);
                        ((FragmentMultipleRefreshRecyclerBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.EMPTY);
                        return;
                    }
                    ((FragmentMultipleRefreshRecyclerBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.COMPLETE);
                    // Only these category types page further content
                    if (((Number) categoryTypeId.getValue()).intValue() == 16 || ((Number) categoryTypeId.getValue()).intValue() == 17) {
                        // Category types 16 and 17 get CameraCallbackAdapter as the load-more
                        // handler and have both refresh and load-more on; every other type ends
                        // with load-more off.
                        SmartRefreshLayout smartRefreshLayout = ((FragmentMultipleRefreshRecyclerBinding) getBinding()).refreshLayoutAlias;
                        smartRefreshLayout.setOnLoadMoreListener(new CameraCallbackAdapter(RepoIndexFragment.this));
                        smartRefreshLayout.setEnableRefresh(true);
                        smartRefreshLayout.setEnableLoadMore(true);
                        return;
                    }
                    ((FragmentMultipleRefreshRecyclerBinding) getBinding()).refreshLayoutAlias.setEnableLoadMore(false);
                }
            }

            @Override
            public final void onError(String msg) {
                // Only the state layout changes; the adapter keeps what it showed, and the error
                // view's action retries.
                Intrinsics.checkNotNullParameter(msg, "msg");
                ((FragmentMultipleRefreshRecyclerBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.ERROR);
            }

            // Stops both indicators, so neither a pull-to-refresh nor a load-more spinner stays
            // up, whichever one started this request.
            @Override
            public final void onComplete() {
                ((FragmentMultipleRefreshRecyclerBinding) getBinding()).refreshLayoutAlias.finishLoadMore();
                ((FragmentMultipleRefreshRecyclerBinding) getBinding()).refreshLayoutAlias.finishRefresh();
            }
        });
    }
}
