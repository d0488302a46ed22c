/*
 * Click handler shared by three kinds of rows, with the branch picked by the action code. Action 0
 * moves the selection in a category index list, action 1 deletes an entry from the search history
 * list, and every other value leaves edit mode in the creator screen, closes its dialog and
 * switches tabs. The owner and holder fields are stored as Object and cast inside each branch, so
 * the caller must pass the types that branch expects or onClick throws ClassCastException. The
 * two-argument constructor fixes the action to 1.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.FragmentCreatorBinding;
import app.callback.ValueChangeListener;
import app.ui.dialog.TipsDialog;
import app.ui2.CreatorFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 and 1 have their own cases, and any other value falls
     * through to the creator branch after the switch.
     */
    public final int action;
   public final Object holder;
    public final Object owner;

    public ActionClickListener4(Object owner, Object holder, int action) {
      this.action = action;
        this.owner = owner;
      this.holder = holder;
   }

    public ActionClickListener4(RecyclerView.ViewHolder holder, SearchHistoryAdapter owner) {
      this.action = 1;
      this.holder = holder;
      this.owner = owner;
   }

   public void onClick(View view) {
      switch (this.action) {
         case 0: {
            CategoryIndexAdapter adapter = (CategoryIndexAdapter) this.owner;
            RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.holder;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(viewHolder, "$holder");
            // Tapping the row that is already selected does nothing, so no row is redrawn and the
            // listener is not called.
            if (adapter.selectedIndex != ((CategoryIndexAdapter.CategoryViewHolder) viewHolder).getAdapterPosition()) {
               int previous = adapter.selectedIndex;
               adapter.selectedIndex = ((CategoryIndexAdapter.CategoryViewHolder) viewHolder).getAdapterPosition();
               // The following item is refreshed too, since its divider depends on the selection
               adapter.notifyItemChanged(previous);
               // The guard keeps previous + 1 inside the list; with 5 categories and previous at
               // 4, only row 4 is refreshed.
               if (previous < adapter.categories.size() - 1) {
                  adapter.notifyItemChanged(previous + 1);
               }

               adapter.notifyItemChanged(adapter.selectedIndex);
               if (adapter.selectedIndex < adapter.categories.size() - 1) {
                  adapter.notifyItemChanged(adapter.selectedIndex + 1);
               }

               // May be null. When it is set, it gets the id of the newly selected category, read
               // at the holder's current adapter position.
               ValueChangeListener<Long> listener = adapter.selectionListener;
               if (listener != null) {
                  listener.onValueChanged(adapter.categories.get(((CategoryIndexAdapter.CategoryViewHolder) viewHolder).getAdapterPosition()).getId());
               }
            }

            return;
         }
         case 1: {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.holder;
            SearchHistoryAdapter owner = (SearchHistoryAdapter) this.owner;
            Intrinsics.checkNotNullParameter(holder, "$holder");
            Intrinsics.checkNotNullParameter(owner, "this$0");
             SearchHistoryAdapter.ItemHolder itemHolder = (SearchHistoryAdapter.ItemHolder) holder;
            // Adapter positions are one ahead of the history list
            if (itemHolder.getAdapterPosition() != -1) {
               // The entry is deleted from the history store first and then from the in-memory
               // list, both at the same index; a row at adapter position 3 removes list element 2.
               owner.historyBox.deleteHistory(owner.searchHistoryList.get(itemHolder.getAdapterPosition() - 1));
               owner.searchHistoryList.remove(itemHolder.getAdapterPosition() - 1);
               // When the last entry is removed, the whole data set is redrawn; otherwise only the
               // removed row is notified, at its adapter position.
               if (owner.searchHistoryList.isEmpty()) {
                  owner.notifyDataSetChanged();
               } else {
                  owner.notifyItemRemoved(itemHolder.getAdapterPosition());
               }
            }
            return;
         }
      }
      // Reached for any action other than 0 and 1. It turns off edit mode, closes the dialog, then
      // sets the tab view to index 1, in that order.
      CreatorFragment owner = (CreatorFragment) this.owner;
      TipsDialog tipsDialog = (TipsDialog) this.holder;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(tipsDialog, "$this_apply");
      int defaultId = CreatorFragment.DEFAULT_ID;
      owner.setEditMode(false);
      tipsDialog.dismiss();
      ((FragmentCreatorBinding) owner.getBinding()).tabView.setCurrentIndex(1);
   }
}
