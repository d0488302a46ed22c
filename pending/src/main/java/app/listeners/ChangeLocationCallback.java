package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangeLocationActivity;

import ai.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiCallback;
import app.common.GsonHolder;
import app.common.LoadingDialog;
import app.common.PreferenceUtils;
import app.common.ToastManager;

/**
 * Handles the reply to a location change, which is parsed as UserSelfBean.
 */
public final class ChangeLocationCallback extends ApiCallback {
    public final ChangeLocationActivity activity;

    public ChangeLocationCallback(ChangeLocationActivity changeLocationActivity) {
        super(UserSelfBean.class);
        this.activity = changeLocationActivity;
    }

    /**
     * Runs after either outcome, so the loading dialog is always closed here.
     */
    @Override
    public final void onFinish() {
        ((LoadingDialog) this.activity.loadingDialog.getValue()).dismissLoading();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        ToastManager.holder.getInstance().show(ResourceUtils.getString(R.string.save_success));
        // The returned user data replaces the cached "userInfo" JSON before the screen closes.
        PreferenceUtils.updateLocalValue(this.activity, "userInfo", GsonHolder.accessor.getGson().g(userSelfBean.getData()));
        this.activity.finish();
    }

    @Override
    public final void onFailure(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
    }
}
