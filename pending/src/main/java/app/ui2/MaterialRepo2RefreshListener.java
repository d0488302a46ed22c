package app.ui2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh and load more of the material page: refresh clears the cursor and reloads, load more continues from it.
 */
public final class MaterialRepo2RefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MaterialRepoFragment2 fragment;

    public MaterialRepo2RefreshListener(MaterialRepoFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // An empty cursor asks for the first page again.
        fragment.cursor = "";
        fragment.loadData();
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // cursor holds the mark of the last page, so the next page follows it.
        fragment.loadData();
    }
}
