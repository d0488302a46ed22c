package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.UserSelfBean;
import com.renlefen.create.ui.ChildLocationActivity;

import app.common.ActivityStack;
import app.common.GsonHolder;
import app.common.LoadingDialog;
import app.common.PreferenceUtils;
import app.common.ToastManager;
import app.net.ApiCallback;
import app.res.ResourceUtils;

/**
 * Save and update geographic location callback
 */
public final class ChildLocationCallback extends ApiCallback<UserSelfBean> {
    public final ChildLocationActivity childLocationActivity;

    public ChildLocationCallback(ChildLocationActivity childLocationActivity) {
        super(UserSelfBean.class);
        this.childLocationActivity = childLocationActivity;
    }

    /**
     * Dismissed at request start, before any result.
     */
    @Override // app.net.ApiCallback
    public final void onStart() {
        ((LoadingDialog) this.childLocationActivity.presenter.a()).dismissLoading();
    }

    @Override // app.net.ApiCallback
    public final void onSuccess(UserSelfBean data) {
        ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.save_success));
        PreferenceUtils.updateLocalValue(this.childLocationActivity, "userInfo", GsonHolder.accessor.getGson().g(data.getData()));
        // With no ActivityStack instance nothing is closed; the toast and the saved userInfo still
        // take effect.
        ActivityStack c = ActivityStack.instance;
        if (c != null) {
            c.finishAll();
        }
    }

    /**
     * Unlike success, a failure leaves every page open.
     */
    @Override // app.net.ApiCallback
    public final void onError(String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }
}
