/*
 * Fetches the unread message count for IndexActivity and reflects it in the app. onSuccess reads
 * the count, treating a missing data block or count as 0, saves it under "message_unread_count",
 * and writes it into the shared counter. onComplete then posts a MessageUnreadEvent with the
 * counter. It fades mineRedDot in when the count is above 0, and out to gone otherwise.
 */
package app.listeners;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlefen.create.net.data.MessageUnreadBean;
import com.renlefen.create.ui.IndexActivity;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.ActivityIndexBinding;
import com.renlefen.create.utils.PreferenceUtils;
import app.event.MessageUnreadEvent;
import com.renlefen.create.net.PofiNetCallback;

/**
 * Check the callback of unread messages
 */
public final class MessageUnreadCallback extends PofiNetCallback<MessageUnreadBean> {
    public final IndexActivity indexActivity;
    /**
     * Shared with the caller: onSuccess writes the latest count into it and onComplete reads it.
     */
    public final kotlin.jvm.internal.Ref.IntRef unreadCounter;

    public MessageUnreadCallback(IndexActivity indexActivity, kotlin.jvm.internal.Ref.IntRef intRef) {
        super(MessageUnreadBean.class);
        this.indexActivity = indexActivity;
        this.unreadCounter = intRef;
    }

    /**
     * Runs after the reply, so the event and the red dot use the count onSuccess just stored, or
     * the counter's starting value when the request failed.
     */
    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onComplete() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new MessageUnreadEvent(unreadCounter.element));
        // A negative count takes the fade-out branch, the same as 0.
        if (unreadCounter.element > 0) {
            AppCompatImageView appCompatImageView2 = ((ActivityIndexBinding) indexActivity.getBinding()).mineRedDot;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "binding.mineRedDot");
            ViewAnimator.fadeIn(appCompatImageView2);
            return;
        }
        AppCompatImageView appCompatImageView3 = ((ActivityIndexBinding) indexActivity.getBinding()).mineRedDot;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "binding.mineRedDot");
        ViewAnimator.fadeOutToGone(appCompatImageView3);
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onSuccess(MessageUnreadBean data) {
        MessageUnreadBean.UnreadBean unreadBean = data.getData();
        Integer unreadNum;
        // Example: unreadNum 3 stores 3, and a null data block or null unreadNum stores 0.
        int count = unreadBean != null && (unreadNum = unreadBean.getUnreadNum()) != null ? unreadNum : 0;
        PreferenceUtils.updateLocalValue(indexActivity, "message_unread_count", count);
        MessageUnreadBean.UnreadBean unreadBean2 = data.getData();
        // Derived from the response in the same way as count, so the preference and the shared
        // counter hold the same value.
        int value = 0;
        if (unreadBean2 != null) {
            Integer unreadNum2 = unreadBean2.getUnreadNum();
            if (unreadNum2 != null) {
                value = unreadNum2;
            }
        }
        // Written last, so onComplete reads the value that was just saved.
        unreadCounter.element = value;
    }
}
