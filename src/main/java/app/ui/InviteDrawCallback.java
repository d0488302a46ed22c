/*
 * Handles the response to an invite-code draw request made for PrizeListAdapter. On completion it
 * dismisses the presenter's loading dialog, and on error it toasts the message. On success with
 * data, it sets a presenter flag and passes the code to the presenter's onExpressCopy function. It
 * then shows an InviteDrawDialog whose title, subtitle and buttons depend on the rePrize flag and
 * the reward type.
 */
package app.ui;

import android.widget.TextView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.InviteDrawBean;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.InviteDrawDialogBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import app.common.ViewPagerUtils;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.StringFormatter;
import app.ui.dialog.InviteDrawDialog;
import com.renlefen.create.utils.TextUtilKt;

public final class InviteDrawCallback extends PofiNetCallback {
    public final PrizeListAdapter presenter;
    public final String code;

    public InviteDrawCallback(PrizeListAdapter presenter, String code) {
        // InviteDrawBean.class goes to the base callback, and onSuccess casts the bean it receives
        // to that type.
        super(InviteDrawBean.class);
        this.presenter = presenter;
        this.code = code;
    }

    /**
     * Dismisses the loading dialog obtained from the presenter's delegate.
     */
    @Override
    public void onComplete() {
        ((LoadingDialogUtil) presenter.dividerDrawable$delegate.getValue()).dismiss();
    }

    @Override
    public void onSuccess(GlobalBean bean) {
        InviteDrawBean t = (InviteDrawBean) bean;
        InviteDrawBean.InviteDrawData data = t.getData();
        // With null data, no dialog is shown and the presenter is left unchanged.
        if (data != null) {
            PrizeListAdapter adapter = presenter;
            String copyText = code;
            // Sets the presenter's roundCorners flag and hands the code to onExpressCopy before
            // the dialog is built.
            adapter.roundCorners = true;
            adapter.onExpressCopy.invoke(copyText);
            final InviteDrawDialog dialog = new InviteDrawDialog(adapter.context);
            InviteDrawDialogBinding dialogBinding = dialog.binding;
            TextView tvCancel = dialogBinding.tvLeft;
            // The left button gets the show_off text and a DismissOnClickAction carrying the
            // presenter, the code and the dialog.
            ViewPagerUtils.setClickAction(tvCancel, new DismissOnClickAction(adapter, copyText, dialog));
            dialogBinding.tvLeft.setText(
                    TextUtilKt.getResString(R.string.show_off)
            );
            // An isRePrize of 1 takes precedence over the type. The title shows invite_reward_had
            // in the major colour, and the subtitle formats the reward name into
            // invite_reward_replace.
            if (data.isRePrize() == 1) {
                dialogBinding.tvTitle.setText(
                        TextUtilKt.getResString(R.string.invite_reward_had)
                );
                dialogBinding.tvTitle.setTextColor(
                        AppUiKt.getColor(R.color.major_color)
                );
                String format = TextUtilKt.getResString(R.string.invite_reward_replace);
                dialogBinding.tvSubTitle.setText(
                        StringFormatter.format(
                                new Object[]{data.getName()},
                                1,
                                format,
                                "format(format, *args)"
                        )
                );
            } else {
                // Type 14 shows the value as the subtitle, with a copy icon wired to
                // CopyInviteAction, and hides the right button. Type 15 hides the subtitle and
                // shows the right button wired to ShareInviteClick. Any other type only sets the
                // title.
                switch (data.getType()) {
                    case 14: {
                        dialogBinding.tvTitle.setText(data.getName());
                        ViewAnimator.fadeIn(dialogBinding.ivCopy);
                        ViewPagerUtils.setClickAction(dialogBinding.ivCopy, new CopyInviteAction(data));
                        dialogBinding.tvSubTitle.setText(data.getValue());
                        ViewAnimator.fadeOutToGone(dialogBinding.tvRight);
                        break;
                    }
                    case 15: {
                        dialogBinding.tvTitle.setText(data.getName());
                        ViewAnimator.fadeOutToGone(dialogBinding.tvSubTitle);
                        ViewAnimator.fadeIn(dialogBinding.tvRight);
                        ViewPagerUtils.setClickAction(dialogBinding.tvRight, new ShareInviteClick(data, dialog));
                        break;
                    }
                    default: {
                        dialogBinding.tvTitle.setText(data.getName());
                        break;
                    }
                }
            }
            // Reached in every branch once data is non-null.
            dialog.show();
        }
    }

    @Override
    public void onError(String msg) {
        ToastManager.holder.getInstance().showText(msg);
    }
}
