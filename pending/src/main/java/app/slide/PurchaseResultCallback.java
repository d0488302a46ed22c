/*
 * Handles the server reply to a request tied to one SkuDetails shown in a MemberCenterSheet. A
 * reply with code 0 or a true state passes the SkuDetails back to the sheet through onSkuDetails.
 * Any other reply opens a TipsDialog showing the server message, and its submit button gets a
 * SkuClickListener that holds the same sheet, SkuDetails and dialog. Errors appear as a toast, and
 * onComplete hides the sheet's loading view.
 */
package app.slide;

import android.content.Context;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;

import com.android.billingclient.api.SkuDetails;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResultCallback extends PofiNetCallback<GlobalBean> {
    public final SkuDetails skuDetails;
    public final MemberCenterSheet sheet;

    public PurchaseResultCallback(MemberCenterSheet bottomSheet, SkuDetails skuDetails) {
        super(GlobalBean.class);
        this.sheet = bottomSheet;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onComplete() {
        // The loading view is hidden here in onComplete rather than in each result branch.
        MemberCenterSheet.loadViewOf(this.sheet).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean bean) {
        // Either condition alone counts as success. Only a nonzero code together with a false
        // state reaches the dialog.
        if (bean.getCode2() == 0 || bean.getState2()) {
            MemberCenterSheet.onSkuDetails(this.sheet, this.skuDetails);
            return;
        }
        MemberCenterSheet memberCenterSheet = this.sheet;
        Context context = memberCenterSheet.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        TipsDialog tipsDialog = new TipsDialog(context, 2, TextUtilKt.getResString(R.string.tips), bean.getMsg(), TextUtilKt.getResString(R.string.ok));
        // The listener receives the dialog itself, so it can act on both the sheet and the dialog
        // when submit is pressed.
        tipsDialog.binding.submit.setOnClickListener(new SkuClickListener(memberCenterSheet, this.skuDetails, tipsDialog));
        tipsDialog.show();
    }
}
