package app.ui;

import android.view.View;

/**
 * The header's clear-all view: removes every search history entry from the box and the list.
 */
public final class HistoryActionClick implements View.OnClickListener {
    public final SearchHistoryAdapter adapter;
    public final int action;

    public HistoryActionClick(SearchHistoryAdapter adapter, int action) {
        this.adapter = adapter;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The row count, header included, is read before the list is emptied.
        int count = this.adapter.getItemCount();
        this.adapter.historyBox.removeAll();
        this.adapter.searchHistoryList.clear();
        this.adapter.notifyItemRangeRemoved(0, count);
    }
}
