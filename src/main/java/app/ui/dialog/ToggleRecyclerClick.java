/*
 * Click action for SendGiftDialog's select-prize text that toggles the prize list: a GONE list is
 * shown with ViewAnimator.fadeIn, and a list in any other state is hidden with fadeOutToGone.
 */
package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.DialogSendGiftBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ToggleRecyclerClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final DialogSendGiftBinding binding;

    public ToggleRecyclerClick(DialogSendGiftBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Only GONE counts as closed, so an INVISIBLE list goes through fadeOutToGone rather than
        // being shown.
        if (binding.rcy.getVisibility() == View.GONE) {
            RecyclerView rcy = binding.rcy;
            Intrinsics.checkNotNullExpressionValue(rcy, "rcy");
            ViewAnimator.fadeIn(rcy);
        } else {
            RecyclerView rcy2 = binding.rcy;
            Intrinsics.checkNotNullExpressionValue(rcy2, "rcy");
            ViewAnimator.fadeOutToGone(rcy2);
        }
        return Unit.INSTANCE;
    }
}
