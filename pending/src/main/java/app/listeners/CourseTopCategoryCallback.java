/*
 * Caches the top-category data fetched for the course detail screen on the activity. When built
 * with autoExpand, it then opens the category view at once. A failure only shows a toast.
 */
package app.listeners;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.IndexTopCategoryBean;
import com.renlefen.create.ui.CourseDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CourseTopCategoryCallback extends PofiNetCallback {
    public final CourseDetailActivity activity;
    public final boolean autoExpand;

    public CourseTopCategoryCallback(CourseDetailActivity activity, boolean autoExpand) {
        super(IndexTopCategoryBean.class);
        this.activity = activity;
        this.autoExpand = autoExpand;
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        IndexTopCategoryBean info = (IndexTopCategoryBean) globalBean;
        // Storing first lets openCategory read categoryInfo from the activity.
        this.activity.categoryInfo = info;
        if (this.autoExpand) {
            CourseDetailActivity.openCategory(this.activity);
        }
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showText(msg);
    }
}
