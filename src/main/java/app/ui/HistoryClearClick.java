package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The clear icon of one search history row: deletes that entry from the box and from the list.
 * Adapter position p is list index p - 1, because of the header row.
 */
public final class HistoryClearClick implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final SearchHistoryAdapter adapter;

    public HistoryClearClick(RecyclerView.ViewHolder holder, SearchHistoryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.holder.getAdapterPosition();
        // A row already being removed has no position and is left alone.
        if (position == -1) {
            return;
        }
        this.adapter.historyBox.remove(this.adapter.searchHistoryList.get(position - 1));
        this.adapter.searchHistoryList.remove(position - 1);
        // With the last entry gone the header goes too, so the whole list is redrawn.
        if (this.adapter.searchHistoryList.isEmpty()) {
            this.adapter.notifyDataSetChanged();
        } else {
            this.adapter.notifyItemRemoved(position);
        }
    }
}
