/*
 * Runs the click action of the share item at a fixed position when its row is tapped.
 */
package app.ui;

import android.view.View;

public final class MoreItemClickListener implements View.OnClickListener {

    public final ShareAdapter adapter;

    public final int position;

    public MoreItemClickListener(ShareAdapter shareAdapter, int position) {
        this.adapter = shareAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ShareAdapter adapter2 = this.adapter;
        int position = this.position;
        // Reads the item from the adapter's list at click time. ShareAdapter attaches this
        // listener only when the item's click listener is non-null.
        adapter2.items.get(position).getClickListener().invoke();
    }
}
