/*
 * Click listener for a wish-list row. It opens ResourceDetailActivity with that item's mold id
 * under the extra "moid".
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.ResourceDetailActivity;

public final class ResourceItemClickListener implements View.OnClickListener {
    public final WishListAdapter adapter;
    public final int position;

    public ResourceItemClickListener(WishListAdapter wishListAdapter, int i) {
        this.adapter = wishListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WishListAdapter adapter = this.adapter;
        int position = this.position;
        Context context = adapter.context;
        Intent intent = new Intent(adapter.context, ResourceDetailActivity.class);
        // position is fixed when the listener is built. If items changes afterwards, the lookup
        // can hit another item or throw IndexOutOfBoundsException.
        intent.putExtra("moid", adapter.items.get(position).getMoldId());
        context.startActivity(intent);
    }
}
