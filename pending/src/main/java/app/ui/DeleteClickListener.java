/*
 * Click listener bound to one WishListAdapter row. On click it calls e() on the stored holder and
 * then passes the wish item at the stored position to the listener's onAddToCart.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DeleteClickListener implements View.OnClickListener {
    public final WishListAdapter adapter;
    public final WishListAdapter.WishViewHolder holder;
    public final int position;

    public DeleteClickListener(WishListAdapter adapter, WishListAdapter.WishViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WishListAdapter adapter = this.adapter;
        WishListAdapter.WishViewHolder holder = this.holder;
        // The position was fixed when the listener was created, so it indexes wishList by the
        // value captured at bind time.
        int position = this.position;

        {
            WishListAdapter.WishListListener wishListListener = adapter.listener;
            // Without a registered listener the click does nothing, and e() is not called either.
            if (wishListListener != null) {
                holder.e();
                wishListListener.onAddToCart(adapter.wishList.get(position));
            }
        }
    }
}
