/*
 * Handles the server reply for the default avatar list requested by AvatarPickListener.
 * hideProgress dismisses the loading dialog that was shown before the request, and errors become a
 * toast. A non-empty list is cached on getGoogleLoginHelper; the getAppleLoginHelper view is then
 * hidden and the getGoogleLoginHelper one shown.
 */
package com.renlefen.create.ui;

import app.common.ToastManager;
import app.net.ApiCallback;
import app.util.ResourceUtils;

import com.renlefen.create.R;
import com.renlefen.create.net.data.DefaultAvatarBean;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class DefaultAvatarRequest extends ApiCallback<DefaultAvatarBean> {
    public final LoginIndexActivity this$0;

    @Override
    public final void hideProgress() {
        this.this$0.getLoadingDialog().dismiss();
    }

    public DefaultAvatarRequest(LoginIndexActivity loginIndexActivity) {
        super(DefaultAvatarBean.class);
        this.this$0 = loginIndexActivity;
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onSuccess(DefaultAvatarBean data) {
        Collection collection = data.getData();
        // A null or empty list shows the curr_location_unsupport_function text and caches nothing,
        // so the next default-avatar choice fetches again.
        if (collection == null || collection.isEmpty()) {
            ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.curr_location_unsupport_function));
        } else {
            LoginIndexActivity.getGoogleLoginHelper(this.this$0).setDefaultAvatarData(data.getData());
            LoginIndexActivity.getAppleLoginHelper(this.this$0).hide();
            LoginIndexActivity.getGoogleLoginHelper(this.this$0).show2();
        }
    }
}
