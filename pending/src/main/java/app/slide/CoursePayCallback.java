/*
 * Reacts to the result of a payment request made from a CoursePaySlideView and reports failures to
 * the user. The base class gets GlobalBean.class, the type of the result object that onSuccess
 * receives.
 */
package app.slide;

import app.common.ToastManager;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.MultiCaseClick;
import app.ui.dialog.TipsDialog;
import com.renlefen.create.utils.TextUtilKt;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.widget.slideview.CoursePaySlideView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result handler for a course payment. It hides the loading view when the request completes, and
 * on success runs the listener and then hides the panel.
 */
public final class CoursePayCallback extends PofiNetCallback<GlobalBean> {
    public final CoursePaySlideView slideView;

    public CoursePayCallback(CoursePaySlideView slideView) {
        super(GlobalBean.class);
        this.slideView = slideView;
    }

    @Override
    public final void onError(String str, int i2) {
        Intrinsics.checkNotNullParameter(str, "msg");
        // Error code 73 opens a tips dialog with its own confirm button instead of a toast. The
        // return keeps the toast below from also showing.
        if (i2 == 73) {
            TipsDialog tipsDialog = new TipsDialog(this.slideView.getBaseActivity(), 2, null, TextUtilKt.getResString(R.string.insufficient_account_balance_tips), TextUtilKt.getResString(R.string.go_recharge), 4);
            // The confirm click is routed through MultiCaseClick with case 3, which gets both the
            // dialog and the slide view.
            tipsDialog.binding.btnConfirm.setOnClickListener(new MultiCaseClick(tipsDialog, this.slideView, 3));
            tipsDialog.show();
            return;
        }
        ToastManager.holder.getInstance().showMessage(str);
    }

    @Override
    public final void onComplete() {
        // Closes the loading view that the slide view keeps. This runs separately from the success
        // and error handlers.
        CoursePaySlideView.getLoadView(this.slideView).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        // The success listener is invoked before hide() is called, so any work it does happens
        // while the panel is still open.
        this.slideView.getPaySuccessListener().invoke();
        this.slideView.hide();
    }
}
