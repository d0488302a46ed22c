/*
 * Handles the result of a network call made from a CreatorFragment. The response body is not read;
 * success only matters as a trigger for the refresh event, and the fragment is held so its loading
 * dialog can be closed.
 */
package app.ui2;

import androidx.annotation.NonNull;

import com.renlefen.create.net.data.GlobalBean;

import app.common.ToastManager;
import com.renlefen.create.event.RefreshMaterialRepo;
import com.renlefen.create.net.PofiNetCallback;
import org.greenrobot.eventbus.EventBus;

/**
 * On success, posts a RefreshMaterialRepo. Errors are shown as toast text, and onComplete dismisses the
 * fragment's loading dialog.
 */
public final class EventPostCallback extends PofiNetCallback<GlobalBean> {

    public final CreatorFragment fragment;

    public EventPostCallback(CreatorFragment fragment) {
        // The response is declared as plain GlobalBean, so no narrower type is needed for the
        // empty success handler.
        super(GlobalBean.class);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(GlobalBean bean) {
        // Subscribers on the default EventBus receive a new RefreshMaterialRepo each time a call
        // succeeds.
        EventBus.getDefault().post(new RefreshMaterialRepo());
    }

    @Override
    public void onComplete() {
        (fragment.getLoadingDialog()).dismiss();
    }

    @Override
    public void onError(@NonNull String msg) {
        ToastManager.holder.getInstance().showText(msg);
    }

}
