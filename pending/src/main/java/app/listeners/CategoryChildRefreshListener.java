/*
 * Pull-to-refresh handler for a category child screen. On each refresh it sets the activity's
 * shared page counter to 1, then asks the activity to load data for the category id captured at
 * construction. The reset comes before the load call, so that call already sees page 1.
 */
package app.listeners;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.renlefen.create.ui.CategoryChildActivity;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import kotlin.jvm.internal.Intrinsics;

// Reloads the category list from the first page on pull-to-refresh.
public final
class CategoryChildRefreshListener implements OnRefreshListener {
  public final CategoryChildActivity activity;
  /**
   * Fixed when the listener is built, so every refresh reloads this same category.
   */
  public final long categoryId;

  public CategoryChildRefreshListener(CategoryChildActivity activity, long categoryId) {
    this.activity = activity;
    this.categoryId = categoryId;
  }

  @Override
  public final void onRefresh(RefreshLayout refreshLayout) {
    CategoryChildActivity activity = this.activity;
    long categoryId = this.categoryId;
    // These checks throw if the activity or the refresh layout is null; the layout is not used for
    // anything else.
    Intrinsics.checkNotNullParameter(activity, "this$0");
    Intrinsics.checkNotNullParameter(refreshLayout, "it");
    activity.page = 1;
    activity.loadData(categoryId);
  }
}
