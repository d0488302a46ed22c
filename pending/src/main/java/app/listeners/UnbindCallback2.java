/*
 * Handles the reply to an account unbind request on the security screen. A success opens a tips
 * dialog whose confirm button gets an ActionClickListener tied to the activity and the dialog. An
 * error becomes a toast, and completion hides the view model's loading state.
 */
package app.listeners;

import app.adapter.ActionClickListener;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.AccountSecurityActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UnbindCallback2 extends PofiNetCallback<GlobalBean> {

    public final AccountSecurityActivity activity;

    public UnbindCallback2(AccountSecurityActivity activity) {
        super(GlobalBean.class);
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.Instance.get().showMessage(msg);
    }

    @Override
    public void onSuccess(GlobalBean data) {
        // No title is passed; the body text reports that the unbind worked, and the button text
        // comes from R.string.good.
        TipsDialog dialog = new TipsDialog(activity, 1, null, TextUtilKt.getResString(R.string.unbind_success), TextUtilKt.getResString(R.string.good), 4);

        dialog.binding.confirmButton.setOnClickListener(new ActionClickListener(activity, dialog, 1));

        dialog.show();
    }

    @Override
    public void onComplete() {
        activity.getViewModel().dismiss();
    }
}
