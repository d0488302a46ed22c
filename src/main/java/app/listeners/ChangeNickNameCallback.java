/*
 * Callback for the change-nickname request. On success it shows a saved toast, stores the reply's
 * user data as a Gson JSON string under "userInfo" and closes the activity. On error it shows the
 * message. The loading dialog passed in is dismissed in onComplete rather than in either branch.
 */
package app.listeners;

import app.common.GsonHolder;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.R;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChangeNickNameActivity;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;

// Saves the returned user info locally after the nickname was changed.
public final class ChangeNickNameCallback extends PofiNetCallback<UserSelfBean> {
    public final ChangeNickNameActivity activity;
    /**
     * Passed in by the caller rather than taken from the activity; this callback is the one that
     * dismisses it.
     */
    public final LoadingDialogUtil loader;

    public ChangeNickNameCallback(ChangeNickNameActivity activity, LoadingDialogUtil loader) {
        super(UserSelfBean.class);
        this.activity = activity;
        this.loader = loader;
    }

    @Override
    public final void onComplete() {
        this.loader.dismiss();
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onSuccess(UserSelfBean data) {
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.save_success));
        // The whole user object is serialized and replaces any earlier "userInfo" value; a null
        // data object is written as the JSON text null.
        PreferenceUtils.updateLocalValue(this.activity, "userInfo", GsonHolder.accessor.getGson().toJson(data.getData()));
        // Finishes only after the preference is written, so the new user info is already stored
        // when the screen closes.
        this.activity.finish();
    }
}
