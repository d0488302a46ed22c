/*
 * Joins a SmartRefreshLayout's refresh and load-more hooks to UserExperienceFragment paging,
 * holding the fragment and passing each layout through.
 */
package app.listener;

import com.renlefen.create.ui.fragment.UserExperienceFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class UserExperienceRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final UserExperienceFragment fragment;

    public UserExperienceRefreshListener(UserExperienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void c(RefreshLayout refreshLayout) {
        // Method c loads the next page and h reloads the first page; the fragment receives the
        // layout that fired.
        UserExperienceFragment.loadNextPage(fragment, refreshLayout);
    }

    @Override
    public final void h(SmartRefreshLayout smartRefreshLayout) {
        UserExperienceFragment.reloadFirstPage(fragment, smartRefreshLayout);
    }
}
