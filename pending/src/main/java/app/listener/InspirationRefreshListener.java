/*
 * Joins a SmartRefreshLayout's refresh and load-more hooks to InspirationFragment paging. It holds
 * the fragment and forwards the layout unchanged.
 */
package app.listener;

import com.renlefen.create.ui.fragment.InspirationFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class InspirationRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final InspirationFragment fragment;

    public InspirationRefreshListener(InspirationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(RefreshLayout refreshLayout) {
        // Method c loads the next page, while h below reloads from the first page; both receive
        // the layout that fired.
        InspirationFragment.loadNextPage(fragment, refreshLayout);
    }

    @Override
    public final void h(SmartRefreshLayout smartRefreshLayout) {
        InspirationFragment.refreshFirstPage(fragment, smartRefreshLayout);
    }
}
