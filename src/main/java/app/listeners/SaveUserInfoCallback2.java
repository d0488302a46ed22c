/*
 * Handles the reply to a user-info save on the change job screen. Success toasts a saved message,
 * stores the returned user data as JSON under the userInfo preference key and finishes the
 * activity. An error toasts the server message, and onComplete hides the loading dialog passed in.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangeJobActivity;
import app.common.GsonHolder;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;

public final class SaveUserInfoCallback2 extends PofiNetCallback {
    public final ChangeJobActivity activity;
    public final LoadingDialogUtil loader;

    public SaveUserInfoCallback2(ChangeJobActivity changeJobActivity, LoadingDialogUtil loadingDialog) {
        super(UserSelfBean.class);
        this.activity = changeJobActivity;
        this.loader = loadingDialog;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onComplete() {
        this.loader.dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean result) {
        UserSelfBean bean = (UserSelfBean) result;
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.save_success));
        // The local userInfo copy is rewritten with the data the server returned, not the values
        // entered on screen, so later reads see what the server saved.
        PreferenceUtils.updateLocalValue(this.activity, "userInfo", GsonHolder.accessor.getGson().toJson(bean.getData()));
        this.activity.finish();
    }
}
