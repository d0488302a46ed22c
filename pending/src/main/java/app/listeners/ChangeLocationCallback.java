/*
 * Handles the server reply after ChangeLocationActivity saves a location. On success it confirms
 * with a toast, caches the returned user data as JSON under the userInfo preference and closes the
 * activity. On error it shows the server message. onComplete dismisses the activity's lazily
 * created loading dialog for either outcome.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangeLocationActivity;

import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import app.common.GsonHolder;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;

public final class ChangeLocationCallback extends PofiNetCallback {
    public final ChangeLocationActivity activity;

    public ChangeLocationCallback(ChangeLocationActivity changeLocationActivity) {
        super(UserSelfBean.class);
        this.activity = changeLocationActivity;
    }

    @Override
    public final void onComplete() {
        ((LoadingDialogUtil) this.activity.loadingDialog.getValue()).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        ToastManager.holder.getInstance().show(TextUtilKt.getResString(R.string.save_success));
        // Only getData() is stored, not the full reply, so readers of userInfo see the user object
        // itself.
        PreferenceUtils.updateLocalValue(this.activity, "userInfo", GsonHolder.accessor.getGson().toJson(userSelfBean.getData()));
        this.activity.finish();
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showMessage(str);
    }
}
