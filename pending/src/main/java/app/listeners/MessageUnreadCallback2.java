package app.listeners;

import android.widget.TextView;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.MessageUnreadBean;
import com.renlefen.create.ui.FeedbackTypeCenterActivity;

import app.anim.ViewAnimator;
import app.binding.FeedbackCenterBinding;
import com.renlefen.create.utils.PreferenceUtils;
import app.event.MessageUnreadEvent;
import com.renlefen.create.net.PofiNetCallback;

public final class MessageUnreadCallback2 extends PofiNetCallback {
    public final FeedbackTypeCenterActivity activity;
    public final kotlin.jvm.internal.Ref.IntRef state;

    public MessageUnreadCallback2(FeedbackTypeCenterActivity feedbackTypeCenterActivity, kotlin.jvm.internal.Ref.IntRef intRef) {
        super(MessageUnreadBean.class);
        this.activity = feedbackTypeCenterActivity;
        this.state = intRef;
    }

    @Override
    public final void onComplete() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageUnreadEvent(this.state.element));
        if (this.state.element > 0) {
            TextView textView = ((FeedbackCenterBinding) this.activity.getBinding()).redDot;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.redDot");
            ViewAnimator.fadeIn(textView);
            TextView textView2 = ((FeedbackCenterBinding) this.activity.getBinding()).redDot;
            int unreadCount = this.state.element;
            // Counts above 99 are shown as an ellipsis
            textView2.setText(unreadCount <= 99 ? String.valueOf(unreadCount) : "\u00b7\u00b7\u00b7");
            return;
        }
        TextView textView3 = ((FeedbackCenterBinding) this.activity.getBinding()).redDot;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView3, "binding.redDot");
        ViewAnimator.fadeOutToGone(textView3);
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        MessageUnreadBean messageUnreadBean = (MessageUnreadBean) globalBean;
        FeedbackTypeCenterActivity feedbackTypeCenterActivity = this.activity;
        MessageUnreadBean.UnreadBean data = messageUnreadBean.getData();
        Integer unreadNum = data != null ? data.getUnreadNum() : null;
        PreferenceUtils.updateLocalValue(feedbackTypeCenterActivity, "message_unread_count", unreadNum != null ? unreadNum : 0);
        kotlin.jvm.internal.Ref.IntRef intRef = this.state;
        MessageUnreadBean.UnreadBean data2 = messageUnreadBean.getData();
        Integer unreadNum2 = data2 != null ? data2.getUnreadNum() : null;
        intRef.element = unreadNum2 != null ? unreadNum2 : 0;
    }
}
