/*
 * Shows a paged list of painter works with pull-to-refresh and load-more. setupViews wires the tab
 * title, search button, retry and refresh listeners, requests the page held in page, and installs
 * a lazily built PortfolioMainAdapter. loadPage posts a page number to the opus index endpoint and
 * routes the reply into shared helpers that update the refresh layout and the state view.
 * Successful results are appended to the adapter, which tracks the last shown date so that each
 * new date labels its first work. The login handler resets page to 1 and reloads.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.FragmentPortfolioBinding;
import app.common.AppUiKt;
import app.event.LoginEvent;
import app.ui2.PortfolioRefreshListener;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.PofiReqCreator;
import app.tasks.ItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import app.ui.PortfolioMainAdapter;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.PainterMainListBean;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import com.renlefen.create.widget.RepoTabView;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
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

public final class PortfolioFragment extends BaseBindingFragment {
    public static final int $stable;
    /**
     * Holds the PortfolioMainAdapter, created on the first getValue(). The same instance backs the
     * RecyclerView and receives every loaded page.
     */
    public final Lazy adapterLazy;
    /**
     * Page number used by loadPage calls. It starts at 1, is reset to 1 on login, and is
     * decremented by the failure rollback.
     */
    public int page;

    static {
        $stable = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Each required child is looked up in order, and id tracks the current one, so a missing
        // view is named in the thrown message.
        View view = getLayoutInflater().inflate(R.layout.fragment_portfolio, null, false);
        int id = R.id.index_top_root;
        RelativeLayout indexTopRoot = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.index_top_root);
        if (indexTopRoot != null) {
            id = R.id.main_content_recycler;
            RecyclerView mainContentRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.main_content_recycler);
            if (mainContentRecycler != null) {
                id = R.id.multiply;
                MultipleStateLayout multiply = (MultipleStateLayout) ViewBindings.findChildViewById(view, R.id.multiply);
                if (multiply != null) {
                    id = R.id.refresh;
                    PofiSmartRefreshLayout refresh = (PofiSmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                    if (refresh != null) {
                        id = R.id.search;
                        AppCompatImageView search = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search);
                        if (search != null) {
                            id = R.id.tabView;
                            RepoTabView tabView = (RepoTabView) ViewBindings.findChildViewById(view, R.id.tabView);
                            if (tabView != null) {
                                id = R.id.viewGap;
                                View viewGap = ViewBindings.findChildViewById(view, R.id.viewGap);
                                if (viewGap != null) {
                                    return new FragmentPortfolioBinding((ConstraintLayout) view, indexTopRoot, mainContentRecycler,
                                            multiply, refresh, search, tabView, viewGap);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id names that view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows LOADING and registers the retry action before the first request is sent. The same
     * PortfolioRefreshListener class handles both refresh and load-more.
     */
    @Override
    public final void setupViews() {
        ((FragmentPortfolioBinding) getBinding()).tabView.setTitles(TextUtilKt.getResString(R.string.painter_wiki));
        ((FragmentPortfolioBinding) getBinding()).search.setOnClickListener(new ItemClickListener(this, 3));
        ((FragmentPortfolioBinding) getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
        MultipleStateLayout multipleStateLayout = ((FragmentPortfolioBinding) getBinding()).multiply;
        Intrinsics.checkNotNullExpressionValue(multipleStateLayout, "binding.multiply");
        // Retrying from the error state reloads the current page
        final class RetryClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                Intrinsics.checkNotNullParameter((View) o, "it");
                ((FragmentPortfolioBinding) PortfolioFragment.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.STATE.LOADING);
                PortfolioFragment portfolioFragment = PortfolioFragment.this;
                portfolioFragment.loadPage(portfolioFragment.page);
                return Unit.INSTANCE;
            }

            public RetryClick() {
                super(1);
            }
        }
        // A retry returns the state view to LOADING and requests the current value of page, not
        // page 1.
        multipleStateLayout.setDefaultError(new RetryClick());
        ((FragmentPortfolioBinding) getBinding()).refresh.setOnRefreshListener(new PortfolioRefreshListener(this));
        ((FragmentPortfolioBinding) getBinding()).refresh.setOnLoadMoreListener(new PortfolioRefreshListener(this));
        // The first request uses page, which the constructor set to 1.
        loadPage(this.page);
        RecyclerView recyclerView = ((FragmentPortfolioBinding) getBinding()).mainContentRecycler;
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((FragmentPortfolioBinding) getBinding()).mainContentRecycler.setAdapter((PortfolioMainAdapter) this.adapterLazy.getValue());
    }

    /**
     * Sends page as the page parameter, with pageRecordNum left null. The callback reads the
     * binding only when the reply arrives.
     */
    public final void loadPage(final int page) {
        ApiService api = ApiService.holder.getInstance();
        Objects.requireNonNull(api);
        api.sendRequest("/api/painter/opus/index", PofiReqCreator.Companion.createRequestBody("page", page, "pageRecordNum", null), new PofiNetCallback(PainterMainListBean.class) {
            @Override
            public final void onError(String msg) {
                Intrinsics.checkNotNullParameter(msg, "msg");
                PofiSmartRefreshLayout pofiSmartRefreshLayout = ((FragmentPortfolioBinding) PortfolioFragment.this.getBinding()).refresh;
                Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
                MultipleStateLayout multipleStateLayout = ((FragmentPortfolioBinding) PortfolioFragment.this.getBinding()).multiply;
                final PortfolioFragment portfolioFragment = PortfolioFragment.this;
                // Steps the page counter back after a failed request
                final class PageRollback extends Lambda implements Function0 {
                    @Override
                    public final Object invoke() {
                        portfolioFragment.page--;
                        return Unit.INSTANCE;
                    }

                    public PageRollback() {
                        super(0);
                    }
                }
                // The helper receives the field's current page together with the rollback, so it
                // can step the counter back; for example, a failed request with page 3 can leave
                // page at 2.
                AppUiKt.handleLoadFailure(pofiSmartRefreshLayout, multipleStateLayout, msg, portfolioFragment.page, new PageRollback());
            }

            @Override
            public final void onSuccess(GlobalBean bean) {
                final PainterMainListBean listBean = (PainterMainListBean) bean;
                PofiSmartRefreshLayout pofiSmartRefreshLayout = ((FragmentPortfolioBinding) PortfolioFragment.this.getBinding()).refresh;
                Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
                // Appends the loaded works, starting over when the list is reset,
                // and marks the first work of each new date
                final class PageResult extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        // The reset flag comes from handleListResultDefault. When it is true, all
                        // items are removed and lastDate is emptied, so the first new work gets a
                        // date label.
                        boolean reset = (Boolean) o;
                        PortfolioMainAdapter adapter = (PortfolioMainAdapter) PortfolioFragment.this.adapterLazy.getValue();
                        ArrayList<PainterMainListBean.Data> list = listBean.getData();
                        Objects.requireNonNull(adapter);
                        if (reset) {
                            adapter.lastDate = "";
                            int removed = adapter.items.size();
                            adapter.items.clear();
                            adapter.notifyItemRangeRemoved(0, removed);
                        }
                        // lastDate carries across pages, so a page that continues the previous
                        // date does not relabel its first work. For example, dates A, A, B label
                        // only the first A and the B.
                        for (PainterMainListBean.Data data : list) {
                            String date = adapter.dateFormat.format(new Date(data.getShowDate()));
                            if (!Intrinsics.areEqual(date, adapter.lastDate)) {
                                data.setDateStr(date);
                                adapter.lastDate = date;
                            }
                            adapter.items.add(data);
                        }
                        // The inserted range starts after the old items. With 20 existing items
                        // and 20 new ones it notifies positions 20 to 39; after a reset the start
                        // is 0.
                        adapter.notifyItemRangeInserted(adapter.items.size() - list.size(), list.size());
                        return Unit.INSTANCE;
                    }

                    public PageResult() {
                        super(1);
                    }
                }
                // Passes the requested page and 20 to the helper, which decides whether PageResult
                // runs and with which reset flag.
                AppUiKt.handleListResultDefault(pofiSmartRefreshLayout, ((FragmentPortfolioBinding) PortfolioFragment.this.getBinding()).multiply, listBean.getData(), new PageResult(), page, 20);
            }
        });
    }

    public PortfolioFragment() {
        // Builds the list adapter on first use
        final class AdapterFactory extends Lambda implements Function0 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new PortfolioMainAdapter(PortfolioFragment.this.requireContext());
            }
        }
        // The adapter is made on the first adapterLazy.getValue() call, so requireContext() is not called during
        // construction.
        this.adapterLazy = LazyKt.lazy(new AdapterFactory());
        // Pages are counted from 1.
        this.page = 1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Registration here is undone in onDestroyView, so loginSuccess is delivered only between
        // these two calls.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Delivered on the main thread. page is set before loading, so later retries and rollbacks
     * start from 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        this.page = 1;
        loadPage(1);
    }

    @Override
    public final void onHeaderDrag(float scale) {
        // Forwards the drag scale to the shared tab scaling helper, together with the top root,
        // tab view, gap view and search button.
        RelativeLayout relativeLayout = ((FragmentPortfolioBinding) getBinding()).indexTopRoot;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.indexTopRoot");
        RepoTabView repoTabView = ((FragmentPortfolioBinding) getBinding()).tabView;
        Intrinsics.checkNotNullExpressionValue(repoTabView, "binding.tabView");
        AppUiKt.applyTabScale(scale, relativeLayout, repoTabView, ((FragmentPortfolioBinding) getBinding()).viewGap, ((FragmentPortfolioBinding) getBinding()).search);
    }
}
