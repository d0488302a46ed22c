package app.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ViewAnimator;
import app.binding.FrameListBinding;

import jh.Function1;

import kh.Intrinsics;
import kh.Lambda;

import yg.Unit;

/**
 * Backdrop tap handler. It acts only when the list is VISIBLE, and then only hides it.
 */
public final class ShowRecyclerClick extends Lambda implements Function1<View, Unit> {

    public final FrameListBinding binding;

    public ShowRecyclerClick(FrameListBinding frameListBinding) {
         super(1);
         this.binding = frameListBinding;
    }

    @Override
    public Unit d(View view) {
        Intrinsics.e(view, "it");
        // GONE and INVISIBLE lists are left untouched.
        if (binding.rcy.getVisibility() == View.VISIBLE) {
            RecyclerView rcy = binding.rcy;
            Intrinsics.d(rcy, "rcy");
            ViewAnimator.fadeOutToGone$default(rcy, 0L, 7);
        }
        return Unit.a;
    }
}
