/*
 * Click listener for one WishListAdapter row. When the adapter has a listener, it calls e() on the
 * stored holder and then reports the wish item at the captured position through onItemClick.
 * Without a listener the click is ignored.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectClickListener implements View.OnClickListener {
    public final WishListAdapter adapter;
    public final WishListAdapter.WishViewHolder holder;
    public final int position;

    public SelectClickListener(WishListAdapter adapter, WishListAdapter.WishViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WishListAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        int position = this.position;
        WishListAdapter.WishListListener wishListListener = adapter.listener;
        if (wishListListener != null) {
            holder.e();
            wishListListener.onItemClick(adapter.wishList.get(position));
        }
    }
}
