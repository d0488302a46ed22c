/*
 * Handles the first save step on the invite address screen. On success it chains a saveAddress
 * request when the activity's address is not blank, and otherwise it shows a saved toast and
 * dismisses the loading dialog. On error it dismisses the dialog and shows the error message.
 */
package app.listeners;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import app.net.ApiService;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.InviteAddressActivity;
import kotlin.text.StringsKt;

public final class InviteAddressCallback2 extends PofiNetCallback<GlobalBean> {
    public final InviteAddressActivity activity;

    public InviteAddressCallback2(InviteAddressActivity activity){
        super(GlobalBean.class);
        this.activity = activity;
    }

    @Override
    public void onSuccess(GlobalBean response) {
        if (!StringsKt.isBlank(activity.address)) {
            ApiService.holder.getInstance().saveAddress(activity.address, new InviteAddressSubmitCallback(activity));
        } else {
            ToastManager.holder.getInstance().showText("保存成功");
            InviteAddressActivity.access$getLoadingDialog(activity).dismiss();
        }
    }

    @Override
    public void onError(String msg) {
        InviteAddressActivity.access$getLoadingDialog(activity).dismiss();
        ToastManager.holder.getInstance().showText(msg);
    }
}
