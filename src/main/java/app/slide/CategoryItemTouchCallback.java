/*
 * Drives drag reordering for the selected-categories grid. The first cell is pinned, and each move
 * rewrites the adapter's list and animates the change along with a short double vibration. Swiping
 * is disabled, so onSwiped does nothing.
 */
package app.slide;

import android.content.Context;
import android.graphics.Rect;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.VibratorUtilsKt;
import com.renlefen.create.utils.LogUtilKt;
import app.ui.SelectedCategoryAdapter;

import com.renlefen.create.net.data.MappingData;

final class CategoryItemTouchCallback extends ItemTouchHelper.Callback {
    private final SelectedCategoryAdapter selectedAdapter;
    private final CategoryFilterSheet sheet;

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The first item stays in place; the others can be dragged in all four directions, never swiped.
        return viewHolder.getAbsoluteAdapterPosition() == 0 ? 0 : 983055;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        LogUtilKt.logger("viewHolder " + viewHolder.itemView.getY());
        // Refusing target position 0 keeps other items from being dropped in front of the pinned
        // first cell.
        if (target.getAbsoluteAdapterPosition() == 0) {
            return false;
        } else {
            // Remove-then-insert moves the item; dragging position 3 onto 1 turns [a,b,c,d] into
            // [a,d,b,c]. The list edit is skipped when the source position is past the end.
            if (viewHolder.getAbsoluteAdapterPosition() < this.selectedAdapter.items.size()) {
                MappingData data = (MappingData) this.selectedAdapter.items.get(viewHolder.getAbsoluteAdapterPosition());
                this.selectedAdapter.items.remove(viewHolder.getAbsoluteAdapterPosition());
                this.selectedAdapter.items.add(target.getAbsoluteAdapterPosition(), data);
            }
            this.selectedAdapter.notifyItemMoved(viewHolder.getAbsoluteAdapterPosition(), target.getAbsoluteAdapterPosition());
            Context viewContext = this.sheet.getContext();
            VibratorUtilsKt.vibrateDouble(viewContext);
            // Returning true tells ItemTouchHelper the move happened, so it keeps tracking the
            // drag from the new position.
            return true;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    CategoryItemTouchCallback(SelectedCategoryAdapter selectedAdapter, CategoryFilterSheet sheet) {
        this.selectedAdapter = selectedAdapter;
        this.sheet = sheet;
        new Rect();
    }
}
