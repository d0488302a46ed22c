/*
 * Routes a click on a search history row to a static SearchHistoryAdapter method, passing it the
 * row's holder and the adapter.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.adapter.SearchHistoryAdapter;

/** Click handler for a search history row; {@code id} selects the action. */
public final class SearchHistoryHolderClickListener implements View.OnClickListener {
    public final int id;
    public final SearchHistoryAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    /**
     * The (adapter, holder) parameter order sets id 1, so a click selects the history item.
     */
    public SearchHistoryHolderClickListener(SearchHistoryAdapter adapter, RecyclerView.ViewHolder holder) {
        this.id = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * The (holder, adapter) order sets id 0, so a click removes the item; callers choose the
     * action only through argument order.
     */
    public SearchHistoryHolderClickListener(RecyclerView.ViewHolder holder, SearchHistoryAdapter adapter) {
        this.id = 0;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        SearchHistoryAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        switch (id) {
            case 0:
                SearchHistoryAdapter.removeHistoryItem(holder, adapter);
                return;
            default:
                SearchHistoryAdapter.selectHistoryItem(holder, adapter);
                return;
        }
    }
}
