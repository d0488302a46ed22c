/*
 * Handles the result of submitting feedback. Both outcomes open a TipsDialog that can be closed
 * only by its confirm button, because touch-outside and back cancelling are switched off. On
 * failure the button just dismisses the dialog. On success a FeedbackRefreshEvent is posted first,
 * and the button gets a FeedbackClickListener that also receives the activity. onComplete hides
 * the activity's loading dialog.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.FeedbackActivity;
import app.ui.dialog.TipsDialog;
import app.event.FeedbackRefreshEvent;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import org.greenrobot.eventbus.EventBus;
import com.renlefen.create.utils.TextUtilKt;

public final class FeedbackCallback extends PofiNetCallback<GlobalBean> {
    public final FeedbackActivity activity;

    public FeedbackCallback(FeedbackActivity feedbackActivity) {
        super(GlobalBean.class);
        this.activity = feedbackActivity;
    }

    @Override
    public final void onComplete() {
        this.activity.getLoadingDialog().dismiss();
    }

    @Override
    public final void onError(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        TipsDialog tipsDialog = new TipsDialog(this.activity, 1, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.submit_failed_retry), TextUtilKt.getResString(R.string.good));
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        // Kind 0 of DismissClickListener2 dismisses this dialog and nothing else, so the feedback
        // activity stays open.
        tipsDialog.binding.confirmButton.setOnClickListener(new DismissClickListener2(tipsDialog, 0));
        tipsDialog.show();
    }

    @Override
    public final void onSuccess(GlobalBean resultBean) {
        EventBus.getDefault().post(new FeedbackRefreshEvent());
        TipsDialog successDialog = new TipsDialog(this.activity, 1, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.submit_success), TextUtilKt.getResString(R.string.good));
        successDialog.setCanceledOnTouchOutside(false);
        successDialog.setCancelable(false);
        // Unlike the failure path, this listener is handed the activity as well as the dialog.
        successDialog.binding.confirmButton.setOnClickListener(new FeedbackClickListener(successDialog, this.activity, 0));
        successDialog.show();
    }
}
