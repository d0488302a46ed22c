/*
 * Handles the reply to a collect or uncollect request for one item in
 * UserExperienceDetailActivity's list. A reply code other than 200 only shows a failure toast that
 * matches the direction of the request. With code 200, the item at position has its collect count
 * moved by one and its flag set, and the activity redraws that row. The updated item is then
 * posted on the default EventBus, wrapped in ExperienceDataWrapper, for subscribers.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.UserExperienceDetailActivity;

import app.common.ToastManager;
import app.event.ExperienceDataWrapper;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;

/**
 * Updates the collect state of an experience item after the collect request.
 */
public final class ExperienceCollectCallback extends PofiNetCallback<GlobalBean> {
    public final UserExperienceDetailActivity detailActivity;
    /**
     * 1 means collect. Any other value is treated as uncollect, both for the failure text and for
     * the update.
     */
    public final int collectType;
    public final int position;

    public ExperienceCollectCallback(int collectType, UserExperienceDetailActivity detailActivity, int position) {
        super(GlobalBean.class);
        this.collectType = collectType;
        this.detailActivity = detailActivity;
        this.position = position;
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onSuccess(GlobalBean data) {
        int code = data.getCode2();
        // No item is changed on this path, so the list still shows the state from before the
        // request.
        if (code != 200) {
            if (collectType == 1) {
                ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.collect_fail));
                return;
            } else {
                ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.cancel_collect_fail));
                return;
            }
        }
        // position must still index the same item in dataList. The list is read here and again
        // before posting.
        Object obj = this.detailActivity.dataList.get(this.position);
        int i = this.collectType;
        UserExperienceDetailActivity userExperienceDetailActivity = this.detailActivity;
        int i2 = this.position;
        ExperienceAndInspirationBean.Data d = (ExperienceAndInspirationBean.Data) obj;
        // Example: with collectType 1 and a count of 4, the item ends with count 5 and flag 1.
        // With any other type it ends with count 3 and flag 0.
        if (i == 1) {
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.add_collect_success));
            d.setCollectNum(d.getCollectNum() + 1);
            d.setCollect(1);
        } else {
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.remove_collect_success));
            d.setCollectNum(d.getCollectNum() - 1);
            d.setCollect(0);
        }
        userExperienceDetailActivity.updateCollect(i2);
        org.greenrobot.eventbus.EventBus eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        Object obj2 = this.detailActivity.dataList.get(this.position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj2, "dataList[position]");
        // Posted after updateCollect, so subscribers receive the item with its count and flag
        // already changed.
        eventBus.post(new ExperienceDataWrapper((ExperienceAndInspirationBean.Data) obj2));
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onError(String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        // A network error leaves the item untouched and only shows the message.
        ToastManager.holder.getInstance().showText(msg);
    }
}
