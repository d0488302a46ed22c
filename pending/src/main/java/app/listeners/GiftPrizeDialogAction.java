package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.anim.ViewAnimator;
import app.binding.InviteDialogBinding;
import app.common.ReceivePrizeClickAction;
import app.ui.dialog.InviteDrawDialog;
import com.renlefen.create.net.data.GiftIndexBean;
import com.renlefen.create.ui.GiftIndexActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Shows the dialog for a won prize.
public final class GiftPrizeDialogAction extends Lambda implements Function1<View, Unit> {
    public final GiftIndexActivity activity;
    public final GiftIndexBean.Prize prize;

    public GiftPrizeDialogAction(GiftIndexActivity activity, GiftIndexBean.Prize prize) {
        super(1);
        this.activity = activity;
        this.prize = prize;
    }

    @Override
    public final Unit invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        InviteDrawDialog inviteDrawDialog = new InviteDrawDialog(this.activity);
        GiftIndexBean.Prize prize = this.prize;
        InviteDialogBinding binding = inviteDrawDialog.binding;
        TextView tvLeft = binding.tvLeft;
        Intrinsics.checkNotNullExpressionValue(tvLeft, "tvLeft");
        // The left button gets FileDeleteClickListener, built on the dialog.
        ReceivePrizeClickAction.setClickAction(tvLeft, new FileDeleteClickListener(inviteDrawDialog));
        binding.prizeName.setText(prize.getName());
        ImageView ivCopy = binding.ivCopy;
        Intrinsics.checkNotNullExpressionValue(ivCopy, "ivCopy");
        // The copy icon fades in. Clicking it runs CopySuccessFunction.
        ViewAnimator.fadeIn(ivCopy);
        ImageView imageView = binding.ivCopy;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivCopy");
        ReceivePrizeClickAction.setClickAction(imageView, CopySuccessFunction.INSTANCE);
        // The description is cleared and the right button is removed from the layout, so only the
        // left button and copy icon act.
        binding.descText.setText("");
        TextView tvRight = binding.tvRight;
        Intrinsics.checkNotNullExpressionValue(tvRight, "tvRight");
        ViewAnimator.fadeOutToGone(tvRight);
        inviteDrawDialog.show();
        return Unit.INSTANCE;
    }
}
