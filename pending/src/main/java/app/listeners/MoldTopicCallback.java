/*
 * Network callback for a topic resource column request, typed to TopicResourceColumnBean through
 * the superclass constructor. Both outcomes go to AppUiKt helpers together with the activity's
 * refresh layout, state layout and current page. On failure the helper gets the message and a
 * PageRetryAction that steps the page back. On success it gets the bean's data and a
 * TopicResourceUpdater built from that bean.
 */
package app.listeners;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.TopicResourceColumnBean;
import com.renlefen.create.ui.MoldTopicActivity;
import com.renlefen.create.widget.MultipleStateLayout;
import com.renlefen.create.widget.PofiSmartRefreshLayout;

import app.binding.MoldTopicActivityBinding;
import app.common.AppUiKt;
import com.renlefen.create.net.PofiNetCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MoldTopicCallback extends PofiNetCallback {
    public final MoldTopicActivity activity;

    public MoldTopicCallback(MoldTopicActivity moldTopicActivity) {
        super(TopicResourceColumnBean.class);
        this.activity = moldTopicActivity;
    }

    @Override
    public final void onError(String message) {
        // A null message fails this check and throws before any UI work.
        Intrinsics.checkNotNullParameter(message, "msg");
        PofiSmartRefreshLayout pofiSmartRefreshLayout = ((MoldTopicActivityBinding) this.activity.getBinding()).refresh;
        Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
        MultipleStateLayout multipleStateLayout = ((MoldTopicActivityBinding) this.activity.getBinding()).stateLayout;
        MoldTopicActivity activity = this.activity;
        AppUiKt.handleLoadFailure(pofiSmartRefreshLayout, multipleStateLayout, message, activity.page, new PageRetryAction(activity));
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        // The cast relies on the bean class given to the constructor; any other type would throw
        // ClassCastException.
        TopicResourceColumnBean topicResourceColumnBean = (TopicResourceColumnBean) bean;
        PofiSmartRefreshLayout pofiSmartRefreshLayout = ((MoldTopicActivityBinding) this.activity.getBinding()).refresh;
        Intrinsics.checkNotNullExpressionValue(pofiSmartRefreshLayout, "binding.refresh");
        AppUiKt.handleLoadSuccess(pofiSmartRefreshLayout, ((MoldTopicActivityBinding) this.activity.getBinding()).stateLayout, topicResourceColumnBean.getData(), new TopicResourceUpdater(this.activity, topicResourceColumnBean), this.activity.page, 20, 64);
    }
}
