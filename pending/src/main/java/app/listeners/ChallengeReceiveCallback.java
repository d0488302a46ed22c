/*
 * Handles the reply to a challenge prize claim made from the assignment center, parsed as
 * GlobalBean. A failure shows the message as a toast; a success first runs the supplied action and
 * then shows a toast with the prize icon, a success text and the formatted reward. onComplete
 * dismisses the activity's loading dialog.
 */
package app.listeners;

import com.renlefen.create.utils.TextUtilKt;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.R;
import com.renlefen.create.net.data.AssignmentCenterBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.AssignmentCenterActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ChallengeReceiveCallback extends PofiNetCallback<GlobalBean> {
    public final AssignmentCenterActivity activity;
    public final AssignmentCenterBean.Challenge challenge;
    /**
     * Supplied by the caller and run on success before the toast is shown.
     */
    public final Function0<Unit> onSuccessAction;

    public ChallengeReceiveCallback(Function0 function0, AssignmentCenterBean.Challenge challenge, AssignmentCenterActivity assignmentCenterActivity) {
        super(GlobalBean.class);
        this.onSuccessAction = function0;
        this.challenge = challenge;
        this.activity = assignmentCenterActivity;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showText(str);
    }

    @Override
    public final void onComplete() {
        ((LoadingDialogUtil) this.activity.helper$delegate.getValue()).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        this.onSuccessAction.invoke();
        // The prize value is divided by 100 before formatting, so a stored value of 500 is shown
        // as 5.
        ToastManager.holder.getInstance().showIconAndTwoTexts(AppUiKt.getGiftIcon(this.challenge.getPrizeType()), TextUtilKt.getResString(R.string.receive_success), AppUiKt.formatRewardText(this.challenge.getPrizeType(), this.challenge.getPrizeValue() / 100, this.challenge.getPrizeName()));
    }
}
