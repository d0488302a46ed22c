/*
 * Pull-to-refresh listener for a category screen. On each refresh it sets the activity's page
 * counter back to 1 and reloads molds for the one category id fixed at construction.
 */
package app.listeners;

import com.renlefen.create.ui.CategoryChildActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryChildRefreshCallback implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    public final CategoryChildActivity activity;
    public final long categoryId;

    @Override
    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        CategoryChildActivity activity = this.activity;
        long categoryId = this.categoryId;
        int defaultCategoryType = CategoryChildActivity.DEFAULT_CATEGORY_TYPE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // Refreshing starts again from the first page.
        activity.page = 1;
        // Uses the id captured at construction, so each callback instance always reloads the same
        // category.
        activity.loadMolds(categoryId);
    }

    public CategoryChildRefreshCallback(CategoryChildActivity activity, long categoryId) {
        this.activity = activity;
        this.categoryId = categoryId;
    }
}
