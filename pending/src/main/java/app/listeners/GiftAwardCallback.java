package app.listeners;

import android.widget.TextView;

import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftIndexBean;
import com.renlefen.create.ui.GiftAddUsersActivity;

import java.util.Objects;

import app.anim.ViewAnimator;
import app.binding.InviteDialogBinding;
import app.common.ToastManager;
import app.common.ViewPagerUtils;
import com.renlefen.create.net.PofiNetCallback;
import com.renlefen.create.utils.TextUtilKt;
import app.ui.dialog.InviteDrawDialog;

/**
 * Reward callback
 */
public final class GiftAwardCallback extends PofiNetCallback<GiftIndexBean> {
    public final GiftAddUsersActivity giftAddUsersActivity;

    public GiftAwardCallback(GiftAddUsersActivity giftAddUsersActivity) {
        super(GiftIndexBean.class);
        this.giftAddUsersActivity = giftAddUsersActivity;
    }

    /**
     * The returned bean is not read. Any success empties the left list, refreshes the selected
     * text and shows a one-button notice.
     */
    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onSuccess(GiftIndexBean data) {
        GiftAddUsersActivity giftAddUsersActivity = this.giftAddUsersActivity;
        GiftAddUsersActivity.Companion companion = GiftAddUsersActivity.companion;
        giftAddUsersActivity.getLoadingDialog().dismiss();
        // Cleared before updateSelectedText is called, so that call runs against the empty list.
        giftAddUsersActivity.getLeftAdapter().dataList.clear();
        giftAddUsersActivity.getLeftAdapter().f();
        giftAddUsersActivity.updateSelectedText();
        GiftAddUsersActivity context = this.giftAddUsersActivity;
        final String title = TextUtilKt.getResString(R.string.gift_award_success_notice_title);
        final String subtitle = TextUtilKt.getResString(R.string.gift_award_success_notice_subtitle);
        Objects.requireNonNull(context);
        final InviteDrawDialog inviteDrawDialog = new InviteDrawDialog(context);
        final InviteDialogBinding resourcesInput = inviteDrawDialog.binding;

        TextView leftView = resourcesInput.tvLeft;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(leftView, "tvLeft");
        // The left button closes the dialog. The right button is faded out below, leaving it as
        // the single action.
        ViewPagerUtils.setClickAction(leftView, new DialogDismissFunction(inviteDrawDialog));
        resourcesInput.tvLeft.setText(TextUtilKt.getResString(R.string.i_see));
        resourcesInput.tvTitle.setText(title);
        resourcesInput.tvSubtitle.setText(subtitle);
        TextView rightView = resourcesInput.tvRight;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rightView, "tvRight");
        ViewAnimator.fadeOutToGone(rightView);
        inviteDrawDialog.show();
    }

    /**
     * On failure the left list and selection are left as they were; only the loading indicator
     * closes and msg is shown.
     */
    @Override // com.renlefen.create.net.PofiNetCallback
    public final void onError(String msg) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(msg, "msg");
        GiftAddUsersActivity giftAddUsersActivity = this.giftAddUsersActivity;
        GiftAddUsersActivity.Companion companion = GiftAddUsersActivity.companion;
        giftAddUsersActivity.getLoadingDialog().dismiss();
        ToastManager.holder.getInstance().showText(msg);
    }
}
