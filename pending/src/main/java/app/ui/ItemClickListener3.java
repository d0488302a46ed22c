/*
 * Click listener for a WishListAdapter row. It reports a removal to the adapter's
 * wishListListener, passing the holder's e() value and the wish item at the position captured at
 * construction.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener3 implements View.OnClickListener {
    public final WishListAdapter adapter;
    public final WishListAdapter.WishViewHolder holder;
    /**
     * Fixed when the listener is created; used to pick the item from wishList.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        WishListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        int i = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // With no listener set, the click does nothing.
        if (adapter.wishListListener != null) {
            adapter.wishListListener.onRemove(viewHolder.e(), adapter.wishList.get(i));
        }
    }

    public ItemClickListener3(WishListAdapter wishListAdapter, WishListAdapter.WishViewHolder wishViewHolder, int i) {
        this.adapter = wishListAdapter;
        this.holder = wishViewHolder;
        this.position = i;
    }
}
