package app.ui2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull to refresh and load more of the entity list: refresh reloads page 1, load more asks for the next page.
 */
public final class EntityListRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final EntityListFragment fragment;

    public EntityListRefreshListener(EntityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(RefreshLayout it) {
        // A pull to refresh starts over from page 1.
        fragment.page = 1;
        fragment.loadEntities();
    }

    @Override
    public final void onLoadMore(RefreshLayout it) {
        // The page is advanced first; a failed load steps it back.
        fragment.page++;
        fragment.loadEntities();
    }
}
