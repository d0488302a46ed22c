package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.CloseFeedbackActivity;
import app.common.LoadingDialog;
import app.common.ToastManager;
import app.event.FeedbackRefreshEvent;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiCallback;
import org.greenrobot.eventbus.EventBus;
import resources.ResourceUtils;

/**
 * Closes a feedback question. On success it notifies subscribers, then finishes the screen.
 */
public final class CloseFeedbackCallback extends ApiCallback<GlobalBean> {
    public final CloseFeedbackActivity activity;

    public CloseFeedbackCallback(CloseFeedbackActivity closeFeedbackActivity) {
        super(GlobalBean.class);
        this.activity = closeFeedbackActivity;
    }

    @Override
    public final void onFinish() {
        ((LoadingDialog) this.activity.presenter.getValue()).dismiss();
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Errors show a toast and keep the screen open.
        ToastManager.holder.getInstance().showMessage(msg);
    }

    @Override
    public final void onSuccess(GlobalBean resultBean) {
        ToastManager.holder.getInstance().showText(ResourceUtils.getString(R.string.question_closed));
        // Posted before finish(), so subscribers hear of the change before this screen closes.
        EventBus.getDefault().post(new FeedbackRefreshEvent());
        this.activity.finish();
    }
}
