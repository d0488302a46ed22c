/*
 * Callback for a request that closes a feedback question. Success shows a closed message, posts a
 * FeedbackRefreshEvent on the default EventBus so subscribers can reload, and finishes the
 * activity. Failure toasts the server message, and onComplete hides the activity's loading dialog.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CloseFeedbackActivity;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import app.event.FeedbackRefreshEvent;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import org.greenrobot.eventbus.EventBus;
import com.renlefen.create.utils.TextUtilKt;

public final class CloseFeedbackCallback extends PofiNetCallback<GlobalBean> {
    public final CloseFeedbackActivity activity;

    public CloseFeedbackCallback(CloseFeedbackActivity closeFeedbackActivity) {
        super(GlobalBean.class);
        this.activity = closeFeedbackActivity;
    }

    @Override
    public final void onComplete() {
        ((LoadingDialogUtil) this.activity.presenter.getValue()).dismiss();
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onSuccess(GlobalBean resultBean) {
        ToastManager.holder.getInstance().showText(TextUtilKt.getResString(R.string.question_closed));
        // The event is posted before finish(), so the refresh event goes out even though this
        // screen is ending.
        EventBus.getDefault().post(new FeedbackRefreshEvent());
        this.activity.finish();
    }
}
