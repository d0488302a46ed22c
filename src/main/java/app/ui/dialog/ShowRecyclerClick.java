/*
 * Click action for SendGiftDialog's background view that only hides the prize list. It calls
 * ViewAnimator.fadeOutToGone when the list is VISIBLE and does nothing otherwise, so tapping the
 * background never opens the list or dismisses the dialog.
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

public final class ShowRecyclerClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final DialogSendGiftBinding binding;

    public ShowRecyclerClick(DialogSendGiftBinding frameListBinding) {
         super(1);
         this.binding = frameListBinding;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // An INVISIBLE or GONE list is left as it is.
        if (binding.rcy.getVisibility() == View.VISIBLE) {
            RecyclerView rcy = binding.rcy;
            Intrinsics.checkNotNullExpressionValue(rcy, "rcy");
            ViewAnimator.fadeOutToGone(rcy);
        }
        return Unit.INSTANCE;
    }
}
