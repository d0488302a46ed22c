/*
 * Handles a gift request reply for the gift index screen. Success dismisses the loading dialog and
 * reloads the gift list. Failure dismisses the dialog and shows the message as a toast.
 */
package app.listeners;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.net.data.GiftReceiveBean;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.GiftIndexActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GiftReceiveResultCallback extends PofiNetCallback {
    public final GiftIndexActivity activity;

    public GiftReceiveResultCallback(GiftIndexActivity activity) {
        super(GiftReceiveBean.class);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        GiftReceiveBean bean = (GiftReceiveBean) globalBean;
        int defaultCode = GiftIndexActivity.defaultCode;
        this.activity.getLoadingDialog().dismiss();
        // No further screen is opened; the reloaded list is the only visible result.
        this.activity.loadGift();
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        int defaultCode = GiftIndexActivity.defaultCode;
        this.activity.getLoadingDialog().dismiss();
        ToastManager.holder.getInstance().showText(str);
    }
}
