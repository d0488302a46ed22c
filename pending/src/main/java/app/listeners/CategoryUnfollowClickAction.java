/*
 * Load-more listener for a list in CategoryChildActivity. Each load-more request from the refresh
 * layout advances the activity's page counter and then loads molds for the category id fixed at
 * construction.
 */
package app.listeners;

import com.renlefen.create.ui.CategoryChildActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryUnfollowClickAction implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public final long categoryId;
    public final CategoryChildActivity activity;

    public CategoryUnfollowClickAction(CategoryChildActivity categoryChildActivity, long j) {
        this.activity = categoryChildActivity;
        this.categoryId = j;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        CategoryChildActivity categoryChildActivity = this.activity;
        long j = this.categoryId;
        int i = CategoryChildActivity.DEFAULT_CATEGORY_TYPE;
        Intrinsics.checkNotNullParameter(categoryChildActivity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The page field belongs to the activity and is advanced before loadMolds is called, e.g.
        // from 1 to 2.
        categoryChildActivity.page++;
        categoryChildActivity.loadMolds(j);
    }
}
