/*
 * Handles the reply to the request that adds users for a gift in GiftAddUsersActivity. On success
 * it reloads the record count, closes the loading dialog, and closes the activity's DimmedDialog
 * if one is open. On error it closes the loading dialog and toasts the message, leaving the
 * DimmedDialog open.
 */
package app.listeners;

import android.annotation.SuppressLint;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.GiftAddUsersActivity;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import app.slide2.DimmedDialog;

/**
 * Add a callback of users when sending a gift
 */
public final class GiftAddUsersCallback extends PofiNetCallback<GlobalBean> {
    public final GiftAddUsersActivity giftAddUsersActivity;

    public GiftAddUsersCallback(GiftAddUsersActivity giftAddUsersActivity) {
        super(GlobalBean.class);
        this.giftAddUsersActivity = giftAddUsersActivity;
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onSuccess(GlobalBean data) {
        GiftAddUsersActivity giftAddUsersActivity = this.giftAddUsersActivity;
        GiftAddUsersActivity.Companion companion = GiftAddUsersActivity.companion;
        // The response body is not read. Success only triggers a fresh loadRecordNum.
        giftAddUsersActivity.loadRecordNum();
        this.giftAddUsersActivity.getLoadingDialog().dismiss();
        DimmedDialog dimmedDialog = this.giftAddUsersActivity.dialog;
        // dialog may be null, so it is dismissed only when present.
        if (dimmedDialog != null) {
            dimmedDialog.dismiss();
        }
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onError(String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        GiftAddUsersActivity giftAddUsersActivity = this.giftAddUsersActivity;
        GiftAddUsersActivity.Companion companion = GiftAddUsersActivity.companion;
        // The loading dialog is closed first, so it is not left showing behind the error toast.
        giftAddUsersActivity.getLoadingDialog().dismiss();
        ToastManager.holder.getInstance().showText(msg);
    }
}
