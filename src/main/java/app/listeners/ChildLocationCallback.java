/*
 * Handles the reply to saving the user's location from ChildLocationActivity. On success it toasts
 * a saved notice, stores the returned user data as JSON under "userInfo", and finishes every
 * activity held by ActivityStack. On error it shows the message. The activity's loading dialog is
 * closed in onComplete.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChildLocationActivity;

import app.common.ActivityStack;
import app.common.GsonHolder;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;

/**
 * Save and update geographic location callback
 */
public final class ChildLocationCallback extends PofiNetCallback<UserSelfBean> {
    public final ChildLocationActivity childLocationActivity;

    public ChildLocationCallback(ChildLocationActivity childLocationActivity) {
        super(UserSelfBean.class);
        this.childLocationActivity = childLocationActivity;
    }

    /**
     * Dismissed once the reply is in, after either result.
     */
    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onComplete() {
        this.childLocationActivity.getLoad().dismiss();
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onSuccess(UserSelfBean data) {
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.save_success));
        // Uses the same "userInfo" key and Gson JSON form as AccountSecurityCallback, so both
        // write the same stored profile.
        PreferenceUtils.updateLocalValue(this.childLocationActivity, "userInfo", GsonHolder.accessor.getGson().toJson(data.getData()));
        // instance may be null, in which case no activity is closed.
        ActivityStack c = ActivityStack.instance;
        if (c != null) {
            c.finishAll();
        }
    }

    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onError(String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        // On error nothing is stored, and the page stays open.
        ToastManager.holder.getInstance().showMessage(msg);
    }
}
