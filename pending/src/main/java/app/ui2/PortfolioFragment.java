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

import app.binding.UploadAvatarTask;
import app.common.AppUiKt;
import app.event.LoginEvent;
import app.media.LoadMoreHandler;
import app.net.ApiCallback;
import app.net.PofiApi;
import app.net.RequestParams;
import app.tasks.ItemClickListener;
import app.tasks.RefreshHandler;
import app.ui.PortfolioMainAdapter;
import app.util.ResourceUtils;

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

/**
 * Tab page that loads painter works one page at a time into a date-labelled list. page holds the
 * last page number requested and starts at 1.
 */
public final class PortfolioFragment extends TabHeaderFragment {
    public static final int $stable;
    public final yg.g_2 adapterLazy;
    public int page;

    static {
        $stable = 0;
    }

    @Override
    public final k2.a_2 createBinding() {
        // The layout is inflated without a parent. The root is cast to ConstraintLayout below, so
        // the layout's root element must be one.
        View view = n().inflate(R.layout.fragment_portfolio, null, false);
        // id is set before each lookup. When a lookup returns null, the exception below names that
        // first missing view, not a later one.
        int id = R.id.index_top_root;
        RelativeLayout indexTopRoot = (RelativeLayout) e.c_2.g(view, R.id.index_top_root);
        if (indexTopRoot != null) {
            id = R.id.main_content_recycler;
            RecyclerView mainContentRecycler = (RecyclerView) e.c_2.g(view, R.id.main_content_recycler);
            if (mainContentRecycler != null) {
                id = R.id.multiply;
                MultipleStateLayout multiply = (MultipleStateLayout) e.c_2.g(view, R.id.multiply);
                if (multiply != null) {
                    id = R.id.refresh;
                    PofiSmartRefreshLayout refresh = (PofiSmartRefreshLayout) e.c_2.g(view, R.id.refresh);
                    if (refresh != null) {
                        id = R.id.search;
                        AppCompatImageView search = (AppCompatImageView) e.c_2.g(view, R.id.search);
                        if (search != null) {
                            id = R.id.tabView;
                            RepoTabView tabView = (RepoTabView) e.c_2.g(view, R.id.tabView);
                            if (tabView != null) {
                                id = R.id.viewGap;
                                View viewGap = e.c_2.g(view, R.id.viewGap);
                                if (viewGap != null) {
                                    // Reached only when all seven child views are present.
                                    return new UploadAvatarTask((ConstraintLayout) view, indexTopRoot, mainContentRecycler,
                                            multiply, refresh, search, tabView, viewGap);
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
    public final void setupViews() {
        ((UploadAvatarTask) getBinding()).tabView.setTitles(ResourceUtils.getString(R.string.painter_wiki));
        ((UploadAvatarTask) getBinding()).search.setOnClickListener(new ItemClickListener(this, 3));
        ((UploadAvatarTask) getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
        MultipleStateLayout multipleStateLayout = ((UploadAvatarTask) getBinding()).multiply;
        kh.j_2.d(multipleStateLayout, "binding.multiply");
        // Retrying from the error state reloads the current page
        final class RetryClick extends kh.k_2 implements jh.l_2 {
            @Override
            public final Object d(Object o) {
                kh.j_2.e((View) o, "it");
                ((UploadAvatarTask) PortfolioFragment.this.getBinding()).multiply.setCurrentState(MultipleStateLayout.LayoutState.LOADING);
                PortfolioFragment portfolioFragment = PortfolioFragment.this;
                // Retries page as it currently stands, not page 1.
                portfolioFragment.loadPage(portfolioFragment.page);
                return yg.j_2.a;
            }

            public RetryClick() {
                super(1);
            }
        }
        MultipleStateLayout.setOnRetryListener(multipleStateLayout, null, new RetryClick(), 3);
        ((UploadAvatarTask) getBinding()).refresh.v0 = new RefreshHandler(this, 4);
        ((UploadAvatarTask) getBinding()).refresh.B(new LoadMoreHandler(this));
        // The request is sent before the adapter is attached. PageResult gets the adapter through
        // adapterLazy, so the adapter is created by whichever of the two runs first.
        loadPage(this.page);
        RecyclerView recyclerView = ((UploadAvatarTask) getBinding()).mainContentRecycler;
        g();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        ((UploadAvatarTask) getBinding()).mainContentRecycler.setAdapter((PortfolioMainAdapter) this.adapterLazy.a());
    }

    /**
     * The page argument is captured and passed to handleListResultDefault. The failure path reads
     * and rolls back the page field instead, so the two differ when a load is started for a page
     * other than the field's value.
     */
    public final void loadPage(final int page) {
        PofiApi api = PofiApi.RepoApiHolder.getInstance();
        Objects.requireNonNull(api);
        api.sendRequest("/api/painter/opus/index", RequestParams.Companion.build("page", page, "pageRecordNum", null), new ApiCallback(PainterMainListBean.class) {
            @Override
            public final void onFailure(String msg) {
                kh.j_2.e(msg, "msg");
                PofiSmartRefreshLayout pofiSmartRefreshLayout = ((UploadAvatarTask) PortfolioFragment.this.getBinding()).refresh;
                kh.j_2.d(pofiSmartRefreshLayout, "binding.refresh");
                MultipleStateLayout multipleStateLayout = ((UploadAvatarTask) PortfolioFragment.this.getBinding()).multiply;
                final PortfolioFragment portfolioFragment = PortfolioFragment.this;
                // Steps the page counter back after a failed request
                final class PageRollback extends kh.k_2 implements jh.a_2 {
                    @Override
                    public final Object e() {
                        portfolioFragment.page--;
                        return yg.j_2.a;
                    }

                    public PageRollback() {
                        super(0);
                    }
                }
                // The current page and the rollback go to the shared failure handler. page is
                // decremented only if that handler runs the rollback.
                AppUiKt.handleLoadFailure(pofiSmartRefreshLayout, multipleStateLayout, msg, portfolioFragment.page, new PageRollback());
            }

            @Override
            public final void onSuccess(GlobalBean bean) {
                final PainterMainListBean listBean = (PainterMainListBean) bean;
                PofiSmartRefreshLayout pofiSmartRefreshLayout = ((UploadAvatarTask) PortfolioFragment.this.getBinding()).refresh;
                kh.j_2.d(pofiSmartRefreshLayout, "binding.refresh");
                // Appends the loaded works, starting over when the list is reset,
                // and marks the first work of each new date
                final class PageResult extends kh.k_2 implements jh.l_2 {
                    @Override
                    public final Object d(Object o) {
                        boolean reset = (Boolean) o;
                        PortfolioMainAdapter adapter = (PortfolioMainAdapter) PortfolioFragment.this.adapterLazy.a();
                        ArrayList<PainterMainListBean.Data> list = listBean.getData();
                        Objects.requireNonNull(adapter);
                        // lastDate is cleared along with the items, so labels are worked out
                        // afresh rather than against the last date of the old list.
                        if (reset) {
                            adapter.lastDate = "";
                            adapter.items.clear();
                        }
                        // lastDate carries over between pages. A page whose first work shares the
                        // previous page's last date adds no label there: dates A, A, B and then B,
                        // C label only the first A, the first B and C.
                        for (PainterMainListBean.Data data : list) {
                            String date = adapter.dateFormat.format(new Date(data.getTime()));
                            if (!kh.j_2.a(date, adapter.lastDate)) {
                                data.setDateLabel(date);
                                adapter.lastDate = date;
                            }
                            adapter.items.add(data);
                        }
                        // The arguments cover only the entries appended here. 40 items after
                        // adding 20 gives start 20 and count 20; after a reset the start is 0.
                        adapter.j(adapter.items.size() - list.size(), list.size());
                        return yg.j_2.a;
                    }

                    public PageResult() {
                        super(1);
                    }
                }
                AppUiKt.handleListResultDefault(pofiSmartRefreshLayout, ((UploadAvatarTask) PortfolioFragment.this.getBinding()).multiply, listBean.getData(), new PageResult(), page, 20, 64);
            }
        });
    }

    public PortfolioFragment() {
        // Builds the list adapter on first use
        final class AdapterFactory extends kh.k_2 implements jh.a_2 {
            public AdapterFactory() {
                super(0);
            }

            @Override
            public final Object e() {
                return new PortfolioMainAdapter(PortfolioFragment.this.c0());
            }
        }
        // The adapter is made on the first adapterLazy.a() call, so c0() is not called during
        // construction.
        this.adapterLazy = (yg.g_2) kh.w_2.h(new AdapterFactory());
        // page starts at 1, so the first load asks for page 1.
        this.page = 1;
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kh.j_2.e(inflater, "inflater");
        // Paired with the matching call in F() at teardown.
        pi.c_2.b().k(this);
        return super.D(inflater, container, savedInstanceState);
    }

    @Override
    public final void F() {
        pi.c_2.b().m(this);
        X = true;
    }

    @pi.j_2(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent e) {
        kh.j_2.e(e, "e");
        this.page = 1;
        loadPage(1);
    }

    @Override
    public final void onHeaderDrag(float scale) {
        RelativeLayout relativeLayout = ((UploadAvatarTask) getBinding()).indexTopRoot;
        kh.j_2.d(relativeLayout, "binding.indexTopRoot");
        RepoTabView repoTabView = ((UploadAvatarTask) getBinding()).tabView;
        kh.j_2.d(repoTabView, "binding.tabView");
        // The drag scale is handed to applyTabScale together with the top root, tab view, gap and
        // search button.
        AppUiKt.applyTabScale(scale, relativeLayout, repoTabView, ((UploadAvatarTask) getBinding()).viewGap, ((UploadAvatarTask) getBinding()).search);
    }
}
