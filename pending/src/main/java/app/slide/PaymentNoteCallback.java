/*
 * Callback for a request made on behalf of a MoveFolderSlideView. An error shows its message as a
 * toast. Success creates a RepoRefreshEvent, hands it to pi.c_2.b().g and hides the panel.
 * onComplete dismisses the panel's loading view.
 */
package app.slide;

import app.common.ToastManager;
import app.event.RepoRefreshEvent;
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
        ToastManager.holder.getInstance().show(string);
    }

    @Override
    public final void onComplete() {
        MoveFolderSlideView.getLoadingView(this.presenter).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean object) {
        EventBus.getDefault().post(new RepoRefreshEvent());
        this.presenter.hide();
    }
}
