/*
 * Network callback for submitting feedback in FeedbackActivity. Either outcome shows a TipsDialog
 * that neither back press nor an outside touch can cancel, so the user has to press its confirm
 * button. onComplete dismisses the activity's loading dialog.
 */
package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.FeedbackActivity;

import com.renlefen.create.utils.TextUtilKt;
import app.ui.ContentClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.dialog.TipsDialog;

public final class FeedbackSubmitCallback extends PofiNetCallback<GlobalBean> {
    public final FeedbackActivity activity;

    public FeedbackSubmitCallback(FeedbackActivity feedbackActivity) {
        super(GlobalBean.class);
        this.activity = feedbackActivity;
    }

    @Override
    public final void onComplete() {
        FeedbackActivity feedbackActivity = this.activity;
        int i = FeedbackActivity.initialIndex;
        feedbackActivity.getLoadingDialog().dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        // The success dialog uses type 1 with the tips, submit-success and good strings. Unlike
        // the error path, its confirm handler also receives the activity.
        TipsDialog tipsDialog = new TipsDialog(this.activity, 1, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.submit_success), TextUtilKt.getResString(R.string.good));
        FeedbackActivity context = this.activity;
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        tipsDialog.binding.btnConfirm.setOnClickListener(new ContentClickListener(tipsDialog, context, 1));
        tipsDialog.show();
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        TipsDialog tipsDialog = new TipsDialog(this.activity, 1, TextUtilKt.getResString(R.string.tips), TextUtilKt.getResString(R.string.submit_failed_retry), TextUtilKt.getResString(R.string.good));
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        // ClickDispatcher kind 0 casts its target to TipsDialog and dismisses it. On failure,
        // confirm therefore only closes the dialog and leaves the feedback screen open.
        tipsDialog.binding.btnConfirm.setOnClickListener(new ClickDispatcher(tipsDialog, 0));
        tipsDialog.show();
    }
}
