/*
 * For type 0, the row's adapter position is read at tap time and shifted past the header to index
 * searchHistoryList. Nothing happens while the adapter's listener is null. Type 1 starts
 * ResourceDetailActivity with the series item's moId as "moid". Any other type does nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.db.SearchHistoryDB;
import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;

import app.adapter.RecommendSeriesAdapter;

/**
 * One listener shared by two click sites; type picks how target and item are cast. Type 0 is a
 * search history row (adapter, view holder), 1 a recommended series card (adapter, detail data).
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Object item;

    public MultiClickListener(Object target, Object item, int type) {
        this.type = type;
        this.target = target;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchHistoryAdapter adapter = (SearchHistoryAdapter) this.target;
                // The holder is kept instead of a bound index, so the lookup follows the row if
                // items shift after binding.
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.item;
                SearchHistoryAdapter.HistoryClickListener historyClickListener = adapter.listener;
                if (historyClickListener != null) {
                    // position 0 is the header row
                    SearchHistoryDB history = adapter.searchHistoryList.get(((SearchHistoryAdapter.ItemHolder) holder).getAdapterPosition() - 1);
                    historyClickListener.onHistoryItemClick(history);
                    return;
                }
                return;
            case 1:
                RecommendSeriesAdapter this$0 = (RecommendSeriesAdapter) this.target;
                ResourceDetailBean.ResourceDetailData this_run = (ResourceDetailBean.ResourceDetailData) this.item;
                Context context = this$0.context;
                Intent putExtra = new Intent(this$0.context, ResourceDetailActivity.class).putExtra("moid", this_run.getMoId());
                context.startActivity(putExtra);
                return;
        }
    }
}
