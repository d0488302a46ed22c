/*
 * Click listener whose kind picks the job. Kind 2 shows the loading object of a
 * MoveFolderSlideView2, and every other kind resets a FilterSlideView's filters. The target is
 * cast to the type the kind expects, so a mismatch throws ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


import app.ui.CategoryFilterAdapter2;
import app.ui.SearchResultAdapter.ActionListener;
import com.renlefen.create.databinding.MaterialRepoCategoryFilterSlideViewBinding;
import kotlin.jvm.internal.Intrinsics;
import app.anim.VibratorUtilsKt;
import app.slide.FilterSlideView;
import app.slide.MoveFolderSlideView2;

public final class ProfileClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfileClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 2:
                MoveFolderSlideView2.loadingOf((MoveFolderSlideView2) target).show();
                break;
            default:
                FilterSlideView filterView = (FilterSlideView) target;
                Intrinsics.checkNotNullParameter(filterView, "this$0");
                Context context = filterView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The reset gives a short vibration tick and then restores the mold type adapter.
                // It also restores the recycler's adapter when that adapter is a
                // CategoryFilterAdapter2.
                VibratorUtilsKt.vibrateTick(context);
                filterView.moldTypeAdapter.restoreSelection();
                RecyclerView.Adapter adapter = ((MaterialRepoCategoryFilterSlideViewBinding) filterView.getContentBinding()).recyclerView.getAdapter();
                if (adapter instanceof CategoryFilterAdapter2) {
                    ((CategoryFilterAdapter2) adapter).restoreSelection();
                }
                // The listener runs after both restores, so it sees the restored selections. A
                // null listener is skipped, and the view hides either way.
                ActionListener actionListener = filterView.listener;
                if (actionListener != null) {
                    actionListener.onAction();
                }
                filterView.hide();
                break;
        }
    }
}
