/*
 * One click listener class serves three screens, chosen by kind, with owner and arg cast to the
 * types that kind expects. Kind 0 removes a chosen category from SelectedCategoryAdapter, kind 2
 * lets a click action run at most once while a counter is set, and any other kind, including 1,
 * restores the category filter selections and closes the slide.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.MappingData;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.databinding.CategoryFilterSlideViewBinding;
import app.ui.SearchResultAdapter.ActionListener;
import app.callback.MappingListener;
import app.slide.CategoryFilterSlide;
import app.util.SwitchRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;


public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object arg;
    /**
     * Each listener has its own counter, so the single-run rule in kind 2 holds for one view, not
     * across views.
     */
    private final Ref.IntRef clickCount = new Ref.IntRef();

    @Override
    public final void onClick(View view) {
        String missingName = null;
        switch (kind) {
            case 0:
                {
                    SelectedCategoryAdapter thisRef = (SelectedCategoryAdapter) this.owner;
                    RecyclerView.ViewHolder holder = (SelectedCategoryAdapter.SelectedCategoryViewHolder) this.arg;
                    // Clearing the listener first keeps a second tap on the same view from
                    // removing a row again.
                    view.setOnClickListener(null);
                    MappingListener listener = thisRef.listener;
                    if (listener != null) {
                        // The listener gets the item before it is removed from the list.
                        Object mapping = thisRef.items.get(holder.getAbsoluteAdapterPosition());
                        listener.onItemSelected((MappingData) mapping);
                    }
                    thisRef.items.remove(holder.getAbsoluteAdapterPosition());
                    thisRef.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                    return;
                }
            case 2:
                {
                    View thisRef = (View) this.owner;
                    Function1 action = (Function1) this.arg;
                    Ref.IntRef clickCount = this.clickCount;
                    int count = clickCount.element;
                    // Only a click made while the counter is 0 runs the action; the counter goes
                    // to 1 and a SwitchRunnable holding it is posted 300 ms later, so further
                    // clicks before then do nothing.
                    if (count == 0) {
                        clickCount.element = count + 1;
                        // getHandler returns null when the view is not attached, so this branch
                        // expects an attached view.
                        thisRef.getHandler().postDelayed(new SwitchRunnable(clickCount, 3), 300L);
                        action.invoke(thisRef);
                    }
                    return;
                }
            default:
                {
                    CategoryFilterSlide thisRef = (CategoryFilterSlide) this.owner;
                    CategoryFilterAdapter2 dragAdapter = (CategoryFilterAdapter2) this.arg;
                    Context context = thisRef.getContext();
                    // Vibrates, then restores the selection in dragAdapter and in the list's
                    // adapter if that is a CategoryFilterAdapter2, notifies the listener and hides
                    // the slide.
                    VibratorUtilsKt.vibrateTick(context);
                    dragAdapter.restoreSelection();
                    RecyclerView.Adapter adapter = ((CategoryFilterSlideViewBinding) thisRef.getContentBinding()).recyclerView.getAdapter();
                    if (adapter instanceof CategoryFilterAdapter2) {
                        ((CategoryFilterAdapter2) adapter).restoreSelection();
                    }
                    ActionListener listener = thisRef.listener;
                    if (listener != null) {
                        listener.onAction();
                    }
                    thisRef.hide();
                    return;
                }
        }
    }

    public MultiActionClickListener(Object owner, Object arg, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }
}
