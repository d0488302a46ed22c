/*
 * Reports request failures as toasts. An error message is shown as it is given, and a parsed
 * GlobalBean whose code2 is not 200 shows the like_fail string. A code of 200 shows nothing.
 */
package app.ui;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;

import com.renlefen.create.utils.TextUtilKt;
import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import kotlin.jvm.internal.Intrinsics;

public final class LikeCallback extends PofiNetCallback<GlobalBean> {
    public LikeCallback() {
        super(GlobalBean.class);
    }

    @Override // PofiNetCallback
    public final void onError(String msg) {
        // Throws if msg is null.
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showText(msg);
    }

    @Override // PofiNetCallback
    public final void onSuccess(GlobalBean globalBean) {
        // Any code other than 200 counts as a failure; success needs no feedback here.
        if (globalBean.getCode2() != 200) {
            ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.like_fail));
        }
    }
}
