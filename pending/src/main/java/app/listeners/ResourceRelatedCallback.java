/*
 * Callback for the related-resources request on the resource detail screen. On success it opens a
 * PayConfirmSlideView for the activity's current mold id with the parsed related items. On error
 * it shows the message as a toast. onComplete closes the activity's loading dialog.
 */
package app.listeners;

import com.renlefen.create.net.PofiNetCallback;
import app.slide.PayConfirmSlideView;
import com.renlefen.create.net.data.ResourceRelatedItemBean;
import com.renlefen.create.ui.ResourceDetailActivity;
import app.common.ToastManager;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

// Shows the pay confirmation for the related resources.
public final class ResourceRelatedCallback extends PofiNetCallback<ResourceRelatedItemBean> {
    public final ResourceDetailActivity activity;

    public ResourceRelatedCallback(ResourceDetailActivity activity) {
        super(ResourceRelatedItemBean.class);
        this.activity = activity;
    }

    @Override
    public final void onError(String msg) {
        // Errors show a short message. The loading dialog is still dismissed in onComplete.
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onComplete() {
        this.activity.getLoadingDialog().dismiss();
    }

    @Override
    public final void onSuccess(ResourceRelatedItemBean itemBean) {
        ResourceDetailActivity resourceDetailActivity = this.activity;
        // A new slide view is created for each successful reply, and moldId is read from the
        // activity when the reply arrives.
        new PayConfirmSlideView(this.activity, this.activity.moldId, itemBean).show();
        Objects.requireNonNull(resourceDetailActivity);
    }
}
