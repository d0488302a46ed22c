/*
 * Routes callbacks to one stored target and casts it to a different type in each method. The
 * paging and refresh listeners drive a fragment's or an activity's list loading, the progress
 * callback records an upload percentage, and d forwards a holder field to a listener. Calling a
 * method whose expected type does not match u throws ClassCastException.
 */
package c6;

import app.listeners.ViewActionRunnable;
import app.ui2.CreatorFragment;
import app.ui2.UserExperienceFragment;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.OnlineListActivity;

public final class x_2 implements c8.p_2.a_2, ef.g_2, OSSProgressCallback, ef.e_2 {
    // Target of the callback; its type depends on the method called
    public final Object u;

    public x_2(Object obj) {
        this.u = obj;
    }

    @Override
    public final void r(bf.e_2 refreshLayout) {
        UserExperienceFragment fragment = (UserExperienceFragment) this.u;
        UserExperienceFragment.Companion companion = UserExperienceFragment.Companion;
        // The page advances before the adapter copy and the load, so both see the new number.
        fragment.pageNumber++;
        int i = fragment.getAdapter().page = fragment.pageNumber;
        ResourceDetailBean.ResourceDetailData resourceDetailData = fragment.resourceData;
        fragment.loadExperiences(i, resourceDetailData.getMoId());
    }

    @Override
    public final void d(Object obj) {
        r1_2 holder = (r1_2) this.u;
        ((u1.c_2) obj).Q(holder.i.d);
    }

    @Override
    public final void onProgress(Object obj, long currentSize, long totalSize) {
        CreatorFragment fragment = (CreatorFragment) this.u;
        PutObjectRequest putObjectRequest = (PutObjectRequest) obj;
        int i = CreatorFragment.DEFAULT_ID;
        // Example: 512 of 2048 bytes gives 51200 / 2048 = 25. totalSize must be nonzero, or the
        // long division throws.
        fragment.pendingCount = (int) (currentSize * 100 / totalSize);
        fragment.mainHandler.post(new ViewActionRunnable(fragment, 1));
    }

    @Override
    public final void t(bf.e_2 refreshLayout) {
        OnlineListActivity activity = (OnlineListActivity) this.u;
        int i = OnlineListActivity.DEFAULT_TAB;
        activity.page = 1;
        activity.loadTimeline();
    }
}
