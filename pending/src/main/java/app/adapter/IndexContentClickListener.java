/*
 * Forwards a click in the index content list to one of three static IndexMainContentAdapter launch
 * methods, each given the adapter and the position fixed at construction.
 */
package app.adapter;

import android.view.View;

import com.renlefen.create.adapter.IndexMainContentAdapter;

/** Click handler for the index content list; {@code id} selects the action. */
public final class IndexContentClickListener implements View.OnClickListener {
    public final int id;
    public final IndexMainContentAdapter adapter;
    /**
     * Passed unchanged to whichever launch method id selects.
     */
    public final int position;

    public IndexContentClickListener(IndexMainContentAdapter indexMainContentAdapter, int position, int id) {
        this.id = id;
        adapter = indexMainContentAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                IndexMainContentAdapter.launchTopicAtIndex(adapter, position);
                return;
            case 1:
                IndexMainContentAdapter.launchTopicAtSlot(adapter, position);
                return;
            // Every id other than 0 and 1 takes this branch.
            default:
                IndexMainContentAdapter.launchTopicAtPosition(adapter, position);
                return;
        }
    }
}
