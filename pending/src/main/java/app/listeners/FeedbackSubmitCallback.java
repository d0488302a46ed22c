package app.listeners;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.ui.FeedbackActivity;

import ai.ResourceUtils;
import app.ui.ContentClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.net.ApiCallback;
import app.ui.dialog.TipsDialog;

/**
 * Handles the feedback submit response. Both outcomes show a tips dialog that back or an outside
 * touch cannot close; only its confirm button acts.
 */
public final class FeedbackSubmitCallback extends ApiCallback<GlobalBean> {
    public final FeedbackActivity activity;

    public FeedbackSubmitCallback(FeedbackActivity feedbackActivity) {
        super(GlobalBean.class);
        this.activity = feedbackActivity;
    }

    @Override
    public final void onStart() {
        FeedbackActivity feedbackActivity = this.activity;
        int i = FeedbackActivity.initialIndex;
        feedbackActivity.getLoadingDialog().dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        TipsDialog tipsDialog = new TipsDialog(this.activity, 1, ResourceUtils.getString(R.string.tips), ResourceUtils.getString(R.string.submit_success), ResourceUtils.getString(R.string.good));
        FeedbackActivity context = this.activity;
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        // On success the confirm button gets a ContentClickListener with kind 1, holding both the
        // dialog and the activity.
        tipsDialog.binding.btnConfirm.setOnClickListener(new ContentClickListener(tipsDialog, context, 1));
        tipsDialog.show();
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        TipsDialog tipsDialog = new TipsDialog(this.activity, 1, ResourceUtils.getString(R.string.tips), ResourceUtils.getString(R.string.submit_failed_retry), ResourceUtils.getString(R.string.good));
        tipsDialog.setCanceledOnTouchOutside(false);
        tipsDialog.setCancelable(false);
        // On failure, kind 0 of ClickDispatcher only dismisses the dialog, so the feedback screen
        // stays open for a retry.
        tipsDialog.binding.btnConfirm.setOnClickListener(new ClickDispatcher(tipsDialog, 0));
        tipsDialog.show();
    }
}
