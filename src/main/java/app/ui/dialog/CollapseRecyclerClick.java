/*
 * Click action for the dialog's cl area that closes in two steps: a tap while the prize list is
 * shown hides it, and a tap once the list is GONE dismisses the dialog.
 */
package app.ui.dialog;

import com.renlefen.create.widget.dialog.SendGiftDialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.DialogSendGiftBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CollapseRecyclerClick extends Lambda<Unit> implements Function1<View, Unit> {

    public final DialogSendGiftBinding binding;

    public final SendGiftDialog dialog;

    public CollapseRecyclerClick(DialogSendGiftBinding binding, SendGiftDialog sendGiftDialog) {
        super(1);
        this.binding = binding;
        this.dialog = sendGiftDialog;

    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // Only GONE counts as closed; an INVISIBLE list takes the else branch and is hidden rather
        // than dismissing the dialog.
        if (binding.rcy.getVisibility() == View.GONE) {
            dialog.dismiss();
        } else {
            RecyclerView rcy = binding.rcy;
            Intrinsics.checkNotNullExpressionValue(rcy, "rcy");
            ViewAnimator.fadeOutToGone(rcy);
        }
        return Unit.INSTANCE;
    }
}
