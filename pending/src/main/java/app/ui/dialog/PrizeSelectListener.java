/*
 * Handles a prize chosen in SendGiftDialog's list. It shows the prize name in the binding's label
 * and stores the prize id in the dialog's selectedPrizeId, which SendClick and AddClick read
 * later. It then hides the list with ViewAnimator.fadeOutToGone. SendGiftDialog hands it to
 * GiftAdapter.
 */
package app.ui.dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.GiftIndexBean;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.DialogSendGiftBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PrizeSelectListener extends Lambda<Unit> implements Function1<GiftIndexBean.Prize, Unit> {

    public final DialogSendGiftBinding binding;
    public final SendGiftDialog dialog;

    public PrizeSelectListener(DialogSendGiftBinding frameListBinding, SendGiftDialog sendGiftDialog) {
        super(1);
        binding = frameListBinding;
        dialog = sendGiftDialog;
    }

    @Override
    public final Unit invoke(GiftIndexBean.Prize prize) {
        GiftIndexBean.Prize prize2 = prize;
        Intrinsics.checkNotNullParameter(prize2, "it");
        binding.label.setText(prize2.getName());
        // Overwrites any earlier choice; if the prize carries a blank id, Send and Add still will
        // not fire the callback.
        dialog.selectedPrizeId = prize2.getPrizeId();
        RecyclerView rcy = binding.rcy;
        Intrinsics.checkNotNullExpressionValue(rcy, "rcy");
        ViewAnimator.fadeOutToGone(rcy);
        return Unit.INSTANCE;
    }
}
