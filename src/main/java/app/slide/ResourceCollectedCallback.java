/*
 * Reports the result of a request that returns a GlobalBean: an error shows the server message as
 * a plain toast, and success shows an icon toast with the resource-collected string. The returned
 * bean itself is not read.
 */
package app.slide;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;

import com.renlefen.create.utils.TextUtilKt;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceCollectedCallback extends PofiNetCallback<GlobalBean> {
    public ResourceCollectedCallback() {
        super(GlobalBean.class);
    }

    /**
     * The message passed in goes straight to the toast, with no text added.
     */
    @Override
    public void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager toastManager = ToastManager.holder.getInstance();
        toastManager.showText(msg);
    }

    @Override
    public void onSuccess(GlobalBean globalBean) {
        ToastManager toastManager = ToastManager.holder.getInstance();
        int icon = R.mipmap.ic_wishlist_add_alpha_new;
        toastManager.showIconMessage(icon, TextUtilKt.getResString(R.string.resource_collected));
    }
}
