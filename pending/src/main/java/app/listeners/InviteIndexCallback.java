package app.listeners;

import android.widget.ImageView;
import android.widget.TextView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GlobalBean;
import com.renlefen.create.net.data.InviteDrawBean;
import com.renlefen.create.ui.InviteIndexActivity;

import app.anim.ViewAnimator;
import app.binding.InviteDialogBinding;
import app.common.AppUiKt;
import com.renlefen.create.utils.LoadingDialogUtil;
import app.common.ToastManager;
import app.common.ViewPagerUtils;
import com.renlefen.create.net.PofiNetCallback;
import app.ui.StringFormatter;
import app.ui.dialog.InviteDrawDialog;
import kotlin.jvm.internal.Intrinsics;
import com.renlefen.create.utils.TextUtilKt;

/**
 * Shows the draw result dialog and then reloads the invite data.
 */
public final class InviteIndexCallback extends PofiNetCallback {

    public final InviteIndexActivity activity;

    public InviteIndexCallback(InviteIndexActivity inviteIndexActivity) {
        super(InviteDrawBean.class);
        this.activity = inviteIndexActivity;
    }

    @Override
    public final void onError(String str) {
        Intrinsics.checkNotNullParameter(str, "msg");
        ToastManager.holder.getInstance().showText(str);
    }

    /**
     * On an invalid session only the loading dialog is dismissed; no toast is shown.
     */
    @Override
    public final void onComplete() {
        ((LoadingDialogUtil) this.activity.loadingDialog.getValue()).dismiss();
    }

    @Override
    public final void onSuccess(GlobalBean globalBean) {
        InviteDrawBean.InviteDrawData data = ((InviteDrawBean) globalBean).getData();
        // With null data no dialog is shown and invite data is not reloaded.
        if (data != null) {
            InviteIndexActivity inviteIndexActivity = this.activity;
            InviteDrawDialog inviteDrawDialog = new InviteDrawDialog(inviteIndexActivity);
            InviteDialogBinding inviteDialogBinding = inviteDrawDialog.binding;
            TextView textView = inviteDialogBinding.tvLeft;
            Intrinsics.checkNotNullExpressionValue(textView, "tvLeft");
            // The left button opens the prize list for every result kind.
            ViewPagerUtils.setClickAction(textView, new InvitePrizeListAction(inviteIndexActivity, inviteDrawDialog));
            // A repeated prize (isRePrize == 1) uses the already-rewarded layout and ignores the
            // type checks below.
            if (data.getIsRePrize() == 1) {
                inviteDialogBinding.tvTitle.setText(TextUtilKt.getResString(R.string.invite_reward_had));
                inviteDialogBinding.tvTitle.setTextColor(AppUiKt.getColor(R.color.major_color));
                TextView textView2 = inviteDialogBinding.tvSubTitle;
                String template = TextUtilKt.getResString(R.string.invite_reward_replace);
                StringFormatter.setFormattedText(new Object[]{data.getName()}, 1, template, "format(format, *args)", textView2);
                inviteDialogBinding.tvLeft.setText(TextUtilKt.getResString(R.string.show_off));
            } else {
                int type = data.getType();
                // Type 14 shows a copy icon and the value as subtitle, and hides the right button.
                // Type 15 hides the subtitle and shows the right button with a draw action. Other
                // types set only the title.
                if (type != 14) {
                    if (type != 15) {
                        inviteDialogBinding.tvTitle.setText(data.getName());
                    } else {
                        inviteDialogBinding.tvTitle.setText(data.getName());
                        TextView textView3 = inviteDialogBinding.tvSubTitle;
                        Intrinsics.checkNotNullExpressionValue(textView3, "tvSubTitle");
                        ViewAnimator.fadeOutToGone(textView3);
                        TextView textView4 = inviteDialogBinding.tvRight;
                        Intrinsics.checkNotNullExpressionValue(textView4, "tvRight");
                        ViewAnimator.fadeIn(textView4);
                        TextView textView5 = inviteDialogBinding.tvRight;
                        Intrinsics.checkNotNullExpressionValue(textView5, "tvRight");
                        ViewPagerUtils.setClickAction(textView5, new InviteDrawClickAction(data, inviteIndexActivity));
                    }
                } else {
                    inviteDialogBinding.tvTitle.setText(data.getName());
                    ImageView imageView = inviteDialogBinding.ivCopy;
                    Intrinsics.checkNotNullExpressionValue(imageView, "ivCopy");
                    ViewAnimator.fadeIn(imageView);
                    ImageView imageView2 = inviteDialogBinding.ivCopy;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "ivCopy");
                    ViewPagerUtils.setClickAction(imageView2, new CopyInviteCodeAction(data));
                    inviteDialogBinding.tvSubTitle.setText(data.getValue());
                    TextView textView6 = inviteDialogBinding.tvRight;
                    Intrinsics.checkNotNullExpressionValue(textView6, "tvRight");
                    ViewAnimator.fadeOutToGone(textView6);
                }
            }
            // The reload runs right after the dialog is shown, whatever branch filled it.
            inviteDrawDialog.show();
            InviteIndexActivity.Companion companion = InviteIndexActivity.Companion;
            inviteIndexActivity.loadInviteData();
        }
    }
}
