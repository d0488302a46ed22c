/*
 * Handles the response to a request for the current user on ProfileSetFragment. onSuccess casts
 * the bean to UserSelfBean and writes its data to local preferences as JSON. Two separate
 * listeners are involved: the LoadingDialogUtil given to the constructor is dismissed on
 * completion, while the owner's own listener is confirmed after saving.
 */
package app.ui2;

import androidx.annotation.NonNull;

import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.UserSelfBean;

import app.common.GsonUtil;
import com.renlefen.create.utils.LoadingDialogUtil;
import com.renlefen.create.utils.PreferenceUtils;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;

/**
 * On success, saves the returned user data under "userInfo" and calls the owner's listener. Errors
 * become a toast, and the dialog is closed in onComplete.
 */
public final class UserInfoCallback extends PofiNetCallback {

    /**
     * Only used to close the loading dialog; it is not the owner.listener that onSuccess confirms.
     */
    public final LoadingDialogUtil listener;
    public final ProfileSetFragment owner;

    public UserInfoCallback(ProfileSetFragment owner, LoadingDialogUtil listener) {
        // UserSelfBean is passed here because onSuccess casts the incoming bean to that type.
        super(UserSelfBean.class);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void onSuccess(GlobalBean bean) {
        UserSelfBean self = (UserSelfBean) bean;
        // When owner.j() returns null the response is dropped: nothing is saved and no listener is
        // called.
        if (owner.j() != null) {
            // 更新userInfo到sp中
            PreferenceUtils.updateLocalValue(owner.requireContext(), "userInfo", GsonUtil.Companion.getInstance()
                    .toJson(self.getData()));
            // owner.listener is optional; if it is null, only the save happens.
            if (owner.listener != null) owner.listener.onConfirm();
        }
    }

    @Override
    public void onError(@NonNull String msg) {
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public void onComplete() {
        listener.dismiss();
    }

}
