/*
 * Network callback for one page of the topic list on MoldTopicActivity, with the reply parsed as
 * ResourceDownloadBean. Both outcomes go through AppUiKt helpers, which receive the refresh
 * layout, the state layout and the activity's current page. Success also passes the data, a
 * ResourceAppendCallback and the constants 20 and 64. Failure also passes the message and a
 * CounterDecrementAction that can lower page by one.
 */
package app.listeners;

import app.binding.MoldTopicActivityBinding;
import app.common.AppUiKt;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.ResourceDownloadBean;
import com.renlefen.create.ui.MoldTopicActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;
import kotlin.jvm.internal.Intrinsics;

public final class TopicListCallback extends PofiNetCallback {
    public final MoldTopicActivity activity;

    public TopicListCallback(MoldTopicActivity moldTopicActivity) {
        super(ResourceDownloadBean.class);
        this.activity = moldTopicActivity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // checkNotNullExpressionValue throws if binding.refresh is null.
        PofiSmartRefreshLayout pofiSmartRefreshLayout = ((MoldTopicActivityBinding) this.activity.getBinding()).refresh;
        Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
        MultipleStateLayout multipleStateLayout = ((MoldTopicActivityBinding) this.activity.getBinding()).stateLayout;
        MoldTopicActivity moldTopicActivity = this.activity;
        // page is passed by value, so a later decrement by the action does not change the number
        // handleLoadFailure already received.
        AppUiKt.handleLoadFailure(pofiSmartRefreshLayout, multipleStateLayout, msg, moldTopicActivity.page, new CounterDecrementAction(moldTopicActivity));
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        ResourceDownloadBean response = (ResourceDownloadBean) globalBean;
        PofiSmartRefreshLayout pofiSmartRefreshLayout = ((MoldTopicActivityBinding) this.activity.getBinding()).refresh;
        Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
        MoldTopicActivity moldTopicActivity = this.activity;
        // ResourceAppendCallback receives the whole response, not only its data.
        AppUiKt.handleListResultDefault(pofiSmartRefreshLayout, ((MoldTopicActivityBinding) moldTopicActivity.getBinding()).stateLayout, response.getData(), new ResourceAppendCallback(moldTopicActivity, response), moldTopicActivity.page, 20, 64);
    }
}
