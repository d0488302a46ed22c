/*
 * Stores a fetched top category on a resource detail screen. When the refresh flag set at
 * construction is true it also opens that category at once; otherwise the data is only kept.
 */
package app.listeners;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.IndexTopCategoryBean;
import com.renlefen.create.ui.ResourceDetailActivity;

import com.renlefen.create.net.PofiNetCallback;

public final class ResourceDetailCallback extends PofiNetCallback {
    public final ResourceDetailActivity activity;
    /**
     * False means store only; true also calls openCategory after storing.
     */
    public final boolean refresh;

    @Override
    public final void onSuccess(GlobalBean bean) {
        IndexTopCategoryBean category = (IndexTopCategoryBean) bean;
        ResourceDetailActivity activity = this.activity;
        activity.categoryData = category;
        if (refresh) {
            // Runs after categoryData is assigned, so it is called with the new category already
            // in place.
            ResourceDetailActivity.openCategory(activity);
        }
    }

    public ResourceDetailCallback(ResourceDetailActivity activity, boolean refresh) {
        super(IndexTopCategoryBean.class);
        this.activity = activity;
        this.refresh = refresh;
    }
}
