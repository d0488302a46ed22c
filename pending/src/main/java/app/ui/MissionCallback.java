/*
 * Handles the reply to a mission reward request for a MissionAdapter row, with the reply typed as
 * GlobalBean. On failure the error message is shown as a toast. On success onDone runs first, then
 * a toast shows the prize type's gift icon, a success string and the formatted reward. onComplete
 * dismisses the loading dialog held in the owning adapter's contentView.
 */
package app.ui;

import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.SignAdBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MissionCallback extends PofiNetCallback<GlobalBean> {
    public final Function0<Unit> onDone;
    public final SignAdBean.Mission mission;
    public final MissionAdapter owner;

    public MissionCallback(Function0<Unit> function0, SignAdBean.Mission mission, MissionAdapter missionAdapter) {
        super(GlobalBean.class);
        onDone = function0;
        this.mission = mission;
        owner = missionAdapter;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showText(msg);
    }

    @Override
    public final void onComplete() {
        ((LoadingDialogUtil) owner.contentView.getValue()).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        onDone.invoke();
        // The prize value is divided by 100 before formatting, so a stored 500 shows as 5. The
        // type and name come from the same mission.
        ToastManager.holder.getInstance().showIconAndTwoTexts(AppUiKt.getGiftIcon(mission.getPrizeType()), TextUtilKt.getResString(R.string.receive_success), AppUiKt.formatRewardText(mission.getPrizeType(), mission.getPrizeValue() / 100, mission.getPrizeName()));
    }
}
