/*
 * Shows saved search history from ObjectBox in a RecyclerView, with one header row above the
 * entries. loadHistory reads all SearchHistoryDB records sorted by updateTime and replaces
 * searchHistoryList; the constructor calls it once, and it is public so callers can refresh.
 * Adapter position p > 0 maps to list index p - 1, a rule shared by onBindViewHolder and
 * MultiClickListener type 0. Row taps reach HistoryClickListener through MultiClickListener.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.R;
import com.renlefen.create.db.SearchHistoryDB;
import com.renlefen.create.db.SearchHistoryDB_;

import io.objectbox.Box;
import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import app.anim.ViewAnimator;
import com.renlefen.create.databinding.SearchHistoryItemBinding;
import com.renlefen.create.databinding.SearchHistoryHeadBinding;
import com.renlefen.create.db.ObjectBox;
import androidx.viewbinding.ViewBindings;

public final class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final Box<SearchHistoryDB> historyBox;
    /**
     * Set from outside after construction; while it is null, row taps are ignored.
     */
    public HistoryClickListener listener;
    /**
     * Highest updateTime first, with no header entry, so each index is one below its adapter
     * position.
     */
    public final ArrayList<SearchHistoryDB> searchHistoryList;

    public interface HistoryClickListener {
        void onHistoryItemClick(SearchHistoryDB searchHistoryDB);
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final SearchHistoryItemBinding binding;

        public ItemHolder(SearchHistoryItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static final class HeadHolder extends RecyclerView.ViewHolder {
        public final SearchHistoryHeadBinding binding;

        public HeadHolder(SearchHistoryHeadBinding binding) {
            super((ConstraintLayout) binding.rootView);
            this.binding = binding;
        }
    }

    public SearchHistoryAdapter(Context context) {
        this.context = context;
        this.searchHistoryList = new ArrayList<>();
        BoxStore store = ObjectBox.INSTANCE.getStore();
        Box<SearchHistoryDB> box = store.boxFor(SearchHistoryDB.class);
        this.historyBox = box;
        loadHistory();
    }

    public final void loadHistory() {
        QueryBuilder<SearchHistoryDB> builder = this.historyBox.query();
        // 1 = descending order
        builder.order(SearchHistoryDB_.updateTime, 1);
        Query<SearchHistoryDB> query = builder.build();
        // Clearing before addAll keeps repeated calls from duplicating entries.
        this.searchHistoryList.clear();
        ArrayList<SearchHistoryDB> arrayList = this.searchHistoryList;
        List<SearchHistoryDB> historyEntities = query.find();
        // The query is rebuilt on each call and closed once find has returned its list.
        query.close();
        arrayList.addAll(historyEntities);
        // A full refresh is used because the header row appears or disappears along with the
        // entries.
        notifyDataSetChanged();
    }

    // one extra row for the header when the history is not empty
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // For example, 3 entries give 4 rows, and 0 entries give 0, so the header is hidden too.
        if (this.searchHistoryList.size() == 0) {
            return 0;
        }
        return this.searchHistoryList.size() + 1;
    }

    // view type 1 is the header, 0 a history item
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int i) {
        return i == 0 ? 1 : 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i != 1) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.search_history_item, viewGroup, false);
            // i2 tracks the child being looked up, so the exception names the first missing one; a
            // layout without line reports the name of R.id.line.
            int i2 = R.id.clear;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.clear);
            if (appCompatImageView != null) {
                i2 = R.id.line;
                View line = ViewBindings.findChildViewById(inflate, R.id.line);
                if (line != null) {
                    i2 = R.id.text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text);
                    if (textView != null) {
                        return new ItemHolder(new SearchHistoryItemBinding((ConstraintLayout) inflate, appCompatImageView, line, textView));
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        View inflate2 = LayoutInflater.from(this.context).inflate(R.layout.search_history_head, viewGroup, false);
        int i3 = R.id.clear_all;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
        if (textView2 != null) {
            return new HeadHolder(new SearchHistoryHeadBinding((ConstraintLayout) inflate2, textView2));
        }
        // The header layout must contain clear_all, or creation fails with the same kind of
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) viewHolder;
            // The entry comes from the holder's current position shifted by one; adapter position
            // 1 shows list index 0, the newest entry.
            itemHolder.binding.text.setText(this.searchHistoryList.get(itemHolder.getAdapterPosition() - 1).getSearchContent());
            // With 3 entries getItemCount is 4, so only position 3 loses its divider.
            View view = itemHolder.binding.line;
            // no divider under the last row
            ViewAnimator.setVisibleOrGone(view, i != getItemCount() - 1, 0L);
            // New listeners are built on each bind and capture this holder, so taps resolve the
            // row when they happen.
            itemHolder.binding.clear.setOnClickListener(new HistoryClearClick(viewHolder, this));
            itemHolder.binding.rootView.setOnClickListener(new MultiClickListener(this, viewHolder, 0));
            return;
        }
        // No text is bound in the header; only its clear-all button gets a listener.
        if (viewHolder instanceof HeadHolder) {
            ((TextView) ((HeadHolder) viewHolder).binding.clearAll).setOnClickListener(new HistoryActionClick(this, 0));
        }
    }
}
