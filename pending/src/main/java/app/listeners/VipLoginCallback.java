/*
 * Handles the VIP info reply during login on LoginIndexActivity. On error it clears the stored
 * login key and uid, shows the message and closes the loading dialog. On success it closes the
 * loading dialog, saves the VipBean as JSON under "userVipInfo", then runs the onSuccess function
 * the caller supplied.
 */
package app.listeners;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.VipBean;
import com.renlefen.create.ui.LoginIndexActivity;

import app.common.GsonHolder;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VipLoginCallback extends PofiNetCallback {
    public final LoginIndexActivity activity;
    public final Function0<Unit> onSuccess;

    public VipLoginCallback(LoginIndexActivity activity, Function0<Unit> onSuccess) {
        super(VipBean.class);
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onError(String msg) {
        // Resetting loginKey to empty and uid to 0 means a failed VIP lookup leaves no saved login
        // behind.
        PreferenceUtils.updateLocalValue(activity, "loginKey", "");
        PreferenceUtils.updateLocalValue(activity, "uid", 0L);
        ToastManager.holder.getInstance().showMessage(msg);
        LoginIndexActivity activity1 = activity;
        int defaultStep = LoginIndexActivity.DEFAULT_STEP;
        activity1.getLoadingDialog().dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean data) {
        VipBean data1 = (VipBean) data;
        LoginIndexActivity activity1 = activity;
        int defaultStep = LoginIndexActivity.DEFAULT_STEP;
        activity1.getLoadingDialog().dismiss();
        PreferenceUtils.updateLocalValue(activity, "userVipInfo", GsonHolder.accessor.getGson().toJson(data1));
        // The caller's function runs last, so the VIP info is already stored when it runs.
        onSuccess.invoke();

    }

}
