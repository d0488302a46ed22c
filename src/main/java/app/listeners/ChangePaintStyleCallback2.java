package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangePaintStyleActivity;

import app.common.GsonHolder;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;

public final class ChangePaintStyleCallback2 extends PofiNetCallback {
    public final ChangePaintStyleActivity activity;
    public final LoadingDialogUtil dialog;

    public ChangePaintStyleCallback2(ChangePaintStyleActivity changePaintStyleActivity, LoadingDialogUtil loadingDialog) {
        super(UserSelfBean.class);
        this.activity = changePaintStyleActivity;
        this.dialog = loadingDialog;
    }

    @Override
    public final void onError(String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onComplete() {
        this.dialog.dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        ChangePaintStyleActivity changePaintStyleActivity = this.activity;
        ToastManager toastManager = ToastManager.holder.getInstance();
        String message = TextUtilKt.getResString(R.string.save_success);
        toastManager.showText(message);
        PreferenceUtils.updateLocalValue(changePaintStyleActivity, "userInfo", GsonHolder.accessor.getGson().toJson(userSelfBean.getData()));
        changePaintStyleActivity.finish();
    }
}
