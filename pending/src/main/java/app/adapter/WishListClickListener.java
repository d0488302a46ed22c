/*
 * Forwards a click on a wish list row to one of four static WishListAdapter handlers, each given
 * the adapter, the row's holder and the position captured at construction.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.adapter.WishListAdapter;

/** Click handler for a wish list row; {@code id} selects the action. */
public final class WishListClickListener implements View.OnClickListener {
    public final int id;
    public final WishListAdapter adapter;
    public final WishListAdapter.WishListViewHolder wishListViewHolder;
    /**
     * Fixed when the listener is built, so if the list changes before the click, the handler still
     * receives this earlier value.
     */
    public final int position;

    public WishListClickListener(WishListAdapter adapter, WishListAdapter.WishListViewHolder holder, int position, int id) {
        this.id = id;
        this.adapter = adapter;
        this.wishListViewHolder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        WishListAdapter adapter = this.adapter;
        int position = this.position;
        WishListAdapter.WishListViewHolder holder = this.wishListViewHolder;
        switch (id) {
            case 0:
                WishListAdapter.onItemContentClick(adapter, holder, position);
                return;
            case 1:
                WishListAdapter.onAddCartClick(adapter, holder, position);
                return;
            case 2:
                WishListAdapter.onShareClick(adapter, holder, position);
                return;
            // Every id other than 0, 1 and 2 removes the item.
            default:
                WishListAdapter.onRemoveClick(adapter, holder, position);
                return;
        }
    }
}
