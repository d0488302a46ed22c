/*
 * Forwards a click on an online child item to one of two static OnlineChildAdapter detail methods,
 * passing the adapter and the position.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.adapter.OnlineChildAdapter;

/** Click handler for an online child item; {@code id} selects the action. */
public final class OnlineChildClickListener implements View.OnClickListener {
    public final int id;
    public final OnlineChildAdapter adapter;
    /**
     * Captured at construction; both branches receive this same value.
     */
    public final int position;

    public OnlineChildClickListener(OnlineChildAdapter onlineChildAdapter, int position, int id) {
        this.id = id;
        adapter = onlineChildAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                OnlineChildAdapter.openDetailAtPosition(adapter, position);
                return;
            // Any id other than 0 takes this branch.
            default:
                OnlineChildAdapter.openDetailAtIndex(adapter, position);
                return;
        }
    }
}
