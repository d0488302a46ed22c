package app.ui2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh and load more of the material grid: refresh clears pageToken and reloads, load more continues from it.
 */
public final class MaterialRepoRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MaterialRepoFragment fragment;

    public MaterialRepoRefreshListener(MaterialRepoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // An empty pageToken asks for the first page again.
        fragment.pageToken = "";
        fragment.loadMaterials();
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // pageToken holds the mark of the last page, so the next page follows it.
        fragment.loadMaterials();
    }
}
