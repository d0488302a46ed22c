/*
 * Callback for a request made on behalf of a MoveFolderSlideView. An error shows its message as a
 * toast. Success posts a RefreshMaterialRepo event and hides the panel.
 * onComplete dismisses the panel's loading view.
 */
package app.slide;

import app.common.ToastManager;
import com.renlefen.create.event.RefreshMaterialRepo;
import com.renlefen.create.net.PofiNetCallback;

import com.renlefen.create.net.data.GlobalBean;
import org.greenrobot.eventbus.EventBus;

public final class PaymentNoteCallback extends PofiNetCallback<GlobalBean> {
    public final MoveFolderSlideView presenter;

    public PaymentNoteCallback(MoveFolderSlideView moveFolderSlideView) {
        super(GlobalBean.class);
        this.presenter = moveFolderSlideView;
    }

    @Override
    public final void onError(String string) {
        ToastManager.holder.getInstance().showText(string);
    }

    @Override
    public final void onComplete() {
        MoveFolderSlideView.getLoadingView(this.presenter).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean object) {
        EventBus.getDefault().post(new RefreshMaterialRepo());
        this.presenter.hide();
    }
}
