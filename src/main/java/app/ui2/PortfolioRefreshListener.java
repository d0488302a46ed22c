package app.ui2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh and load more of the portfolio list: refresh reloads page 1, load more asks for the next page.
 */
public final class PortfolioRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final PortfolioFragment fragment;

    public PortfolioRefreshListener(PortfolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        fragment.page = 1;
        fragment.loadPage(1);
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // The page is advanced first; a failed load steps it back.
        fragment.page++;
        fragment.loadPage(fragment.page);
    }
}
