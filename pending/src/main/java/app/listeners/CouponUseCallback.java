/*
 * Network callback for using a coupon ticket, typed to GlobalBean so the base class parses replies
 * into that class. On error the message is shown as a toast. On success the owning activity
 * returns a result to its caller and closes. onComplete dismisses the loading dialog that the
 * activity holds through loadingLazy.
 */
package app.listeners;

import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CouponTicketUseActivity;
import kotlin.jvm.internal.Intrinsics;

// Closes the coupon page with RESULT_OK once the coupon was used.
public final class CouponUseCallback extends PofiNetCallback<GlobalBean> {
    public final CouponTicketUseActivity activity;

    public CouponUseCallback(CouponTicketUseActivity activity) {
        super(GlobalBean.class);
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        ((LoadingDialogUtil) this.activity.loadingLazy.getValue()).dismiss();
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showText(msg);
    }

    @Override
    public final void onSuccess(GlobalBean data) {
        // -1 is Activity.RESULT_OK, which the starting activity receives as the result code. The
        // reply's data is not read.
        this.activity.setResult(-1);
        this.activity.finish();
    }
}
