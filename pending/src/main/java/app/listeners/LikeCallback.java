/*
 * Applies a like or unlike on the experience detail screen once the server accepts it. The item at
 * the stored position has its like count and like flag updated in place, and the activity redraws
 * that position. An ExperienceDataWrapper with the item is then posted on the default EventBus. A
 * reply whose code2 is not 200, or a failed request, only shows a toast.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.ExperienceAndInspirationBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.UserExperienceDetailActivity;
import app.common.ToastManager;
import app.event.ExperienceDataWrapper;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import org.greenrobot.eventbus.EventBus;
import com.renlefen.create.utils.TextUtilKt;

public final class LikeCallback extends PofiNetCallback<GlobalBean> {
    public final UserExperienceDetailActivity activity;
    public final int position;
    public final int likeType;

    public LikeCallback(UserExperienceDetailActivity userExperienceDetailActivity, int i, int i2) {
        super(GlobalBean.class);
        this.activity = userExperienceDetailActivity;
        this.position = i;
        this.likeType = i2;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showText(msg);
    }

    @Override
    public final void onSuccess(GlobalBean resultBean) {
        // A successful network call can still carry a failure code, so code2 is checked before any
        // data is touched.
        if (resultBean.getCode2() != 200) {
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.like_fail));
            return;
        }
        Object obj = this.activity.dataList.get(this.position);
        int i = this.likeType;
        UserExperienceDetailActivity userExperienceDetailActivity = this.activity;
        int i2 = this.position;
        ExperienceAndInspirationBean.Data data = (ExperienceAndInspirationBean.Data) obj;
        int isLike = 1;
        // likeType 1 counts as a like, and any other value counts as an unlike. For example,
        // likeNum 5 becomes 6 with like 1 for type 1, or 4 with like 0 for type 0.
        if (i == 1) {
            data.setLikeNum(data.getLikeNum() + 1);
        } else {
            data.setLikeNum(data.getLikeNum() - 1);
            isLike = 0;
        }
        data.setLike(isLike);
        userExperienceDetailActivity.updateLike(i2);
        EventBus eventBus = EventBus.getDefault();
        Object obj2 = userExperienceDetailActivity.dataList.get(i2);
        Intrinsics.checkNotNullExpressionValue(obj2, "dataList[position]");
        eventBus.post(new ExperienceDataWrapper((ExperienceAndInspirationBean.Data) obj2));
    }
}
