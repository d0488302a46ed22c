/*
 * Click listener for a wish list row. It passes the wish stored at the captured position to the
 * adapter listener's onShare, and does nothing when no listener is set.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final WishListAdapter adapter;
    public final WishListAdapter.WishViewHolder holder;
    public final int position;

    public ItemClickListener2(WishListAdapter adapter, WishListAdapter.WishViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        WishListAdapter owner = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        WishListAdapter.WishListListener listener = owner.listener;
        if (listener != null) {
            holder.getAdapterPosition();
            // wishList is read at the stored position when the click happens. If the list has
            // changed since binding, whatever entry now sits at that index is shared, and an index
            // past the end throws.
            listener.onShare(owner.wishList.get(position));
        }
    }
}
