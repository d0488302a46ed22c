/*
 * Handles the server reply for LogoutActivity. An error is shown as a toast. On success it calls
 * UserUtilKt.logOut on the activity and then shows a LogoutSuccessDialog whose tvSure text acts
 * through MultiTargetClickListener with code 1.
 */
package com.renlefen.create.ui;

import app.common.ToastManager;
import app.listeners.MultiTargetClickListener;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.widget.dialog.LogoutSuccessDialog;

import com.renlefen.create.net.data.GlobalBean;

import com.renlefen.create.utils.UserUtilKt;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutGlobalCallback extends PofiNetCallback<GlobalBean> {
    public final LogoutActivity activity;

    public LogoutGlobalCallback(LogoutActivity activity) {
        super(GlobalBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onSuccess(GlobalBean data) {
        // logOut runs before the dialog is built, so it happens whether or not tvSure is ever
        // tapped.
        UserUtilKt.logOut(this.activity);
        LogoutSuccessDialog dialog = new LogoutSuccessDialog(this.activity);
        dialog.getBinding().tvSure.setOnClickListener(new MultiTargetClickListener(this.activity, 1));
        dialog.show();
    }
}
