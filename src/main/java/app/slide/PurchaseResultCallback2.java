/*
 * Finishes a purchase for PayConfirmSlideView. Success shows an icon toast, posts a
 * MoldPurchaseEvent with the target's moId and hides the sheet. Error code 73 opens a balance tips
 * dialog with a recharge button, and any other error shows the message as a toast. onComplete
 * dismisses the loading view.
 */
package app.slide;

import android.content.Context;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.ResourceRelatedItemBean;

import app.common.ToastManager;
import app.ui.dialog.TipsDialog;
import app.event.MoldPurchaseEvent;
import app.ui.MultiActionClickListener2;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class PurchaseResultCallback2 extends PofiNetCallback<GlobalBean> {
    public final PayConfirmSlideView presenter;

    public PurchaseResultCallback2(PayConfirmSlideView payConfirmSlideView) {
        super(GlobalBean.class);
        this.presenter = payConfirmSlideView;
    }

    @Override
    public final void onError(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // 73 is the only code with its own handling; every other code, including zero, goes to the
        // plain message toast.
        if (i == 73) {
            Context context = this.presenter.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            String string = TextUtilKt.getResString(R.string.insufficient_account_balance_tips);
            String string2 = TextUtilKt.getResString(R.string.go_recharge);
            TipsDialog tipsDialog = new TipsDialog(context, 2, null, string, string2, 4);
            // The submit button's listener receives both the presenter and the dialog.
            tipsDialog.binding.submit.setOnClickListener(new MultiActionClickListener2(this.presenter, tipsDialog, 3));
            tipsDialog.show();
            return;
        }
        ToastManager.holder.getInstance().showMessage(str);
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        String str;
        ToastManager.holder.getInstance().showIconOnly(TextUtilKt.getResString(R.string.purchase_successful));
        EventBus eventBus = EventBus.getDefault();
        ResourceRelatedItemBean.ResourceRelatedData data = this.presenter.resourceBean.getData();
        ResourceRelatedItemBean.ResourceTargetItem resourceTarget;
        // moId falls back to "" when the data, the target or the moId is null, so the event is
        // still posted.
        if (data == null || (resourceTarget = data.getResourceTarget()) == null || (str = resourceTarget.getMoId()) == null) {
            str = "";
        }
        eventBus.post(new MoldPurchaseEvent(str));
        this.presenter.hide();
    }

    @Override
    public final void onComplete() {
        PayConfirmSlideView.loadViewOf(this.presenter).dismiss();
    }
}
