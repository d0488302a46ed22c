package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangeJobActivity;
import app.common.GsonHolder;
import app.common.LoadingDialog;
import app.common.PreferenceUtils;
import app.common.ToastManager;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiCallback;
import resources.ResourceUtils;

/**
 * Saves the edited job info. On success it stores the returned user as JSON under "userInfo" and
 * closes the screen.
 */
public final class SaveUserInfoCallback2 extends ApiCallback {
    public final ChangeJobActivity activity;
    public final LoadingDialog loader;

    public SaveUserInfoCallback2(ChangeJobActivity changeJobActivity, LoadingDialog loadingDialog) {
        super(UserSelfBean.class);
        this.activity = changeJobActivity;
        this.loader = loadingDialog;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Errors only show a toast, so the screen stays open for another try.
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onFinish() {
        this.loader.dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean result) {
        UserSelfBean bean = (UserSelfBean) result;
        ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.save_success));
        // The whole returned data object replaces the stored "userInfo" value, and it is written
        // before finish().
        PreferenceUtils.updateLocalValue(this.activity, "userInfo", GsonHolder.accessor.getGson().toJson(bean.getData()));
        this.activity.finish();
    }
}
