/*
 * Bridges a pull-to-refresh gesture to a category reload: it keeps a category's list position, id
 * and title from construction and passes all three to the activity's loadCategoryInfo each time
 * the refresh layout fires.
 */
package app.listeners;

import com.renlefen.create.ui.CategoryChildActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class CategoryLoadListener implements OnRefreshListener {
    public final CategoryChildActivity activity;
    public final int position;
    public final long id;
    public final String title;

    public CategoryLoadListener(CategoryChildActivity activity, int position, long id, String title){
        this.activity = activity;
        this.position = position;
        this.id = id;
        this.title = title;
    }

    @Override
    public void onRefresh(RefreshLayout it) {
        activity.loadCategoryInfo(position, id, title);
    }
}
