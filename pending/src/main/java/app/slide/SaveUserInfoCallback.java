/*
 * Handles the reply to saving the user's profile from DefaultAvatarSlide. On success it stores the
 * returned user data as JSON under the "userInfo" preference, shows a saved toast, hides the slide
 * and notifies the host's listener. On error it shows the server's message and leaves the slide
 * open.
 */
package app.slide;

import android.content.Context;

import app.common.GsonHolder;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;

import app.listeners.ActionListener;
import com.renlefen.create.utils.TextUtilKt;
import kotlin.jvm.internal.Intrinsics;

public final class SaveUserInfoCallback extends PofiNetCallback {
    public final DefaultAvatarSlide host;

    public SaveUserInfoCallback(DefaultAvatarSlide host) {
        super(UserSelfBean.class);
        this.host = host;
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        UserSelfBean userSelfBean = (UserSelfBean) globalBean;
        Context context = this.host.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Only the data part of the reply is stored, serialized with the shared Gson instance.
        PreferenceUtils.updateLocalValue(context, "userInfo", GsonHolder.accessor.getGson().toJson(userSelfBean.getData()));
        ToastManager.Companion.getIns().showText(TextUtilKt.getResString(R.string.save_success));
        this.host.hide();
        // The listener is optional; when none is set, the slide just hides.
        ActionListener actionListener = this.host.listener;
        if (actionListener != null) {
            actionListener.onAction();
        }
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // The message is shown as given, without a fallback text.
        ToastManager.Companion.getIns().showMessage(str);
    }

    @Override
    public final void onComplete() {
        // Calls load() on the host's load object once the request ends.
        DefaultAvatarSlide.getLoadOf(this.host).load();
    }
}
