/*
 * Handles taps on a search result row, with the behavior chosen by the owning adapter's mode. In
 * mode 0 it starts ResourceDetailActivity, passing under the "moid" extra the id of the dataList
 * entry at the holder's current binding position. In any other mode it posts the record captured
 * at construction on the default EventBus, then calls the adapter's listener if one is set.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.ResourceDetailBean;
import com.renlefen.create.ui.ResourceDetailActivity;
import org.greenrobot.eventbus.EventBus;

public final class ResourceItemClickListener2 implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final ResourceDetailBean.ResourceDetailData data;
    public final SearchResultAdapter owner;

    public ResourceItemClickListener2(SearchResultAdapter owner, ResourceDetailBean.ResourceDetailData data, RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.data = data;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        SearchResultAdapter adapter = this.owner;
        ResourceDetailBean.ResourceDetailData mold = this.data;
        RecyclerView.ViewHolder viewHolder = this.holder;
        if (adapter.mode == 0) {
            Context context = adapter.context;
            Intent intent = new Intent(adapter.context, ResourceDetailActivity.class);
            // The position is read at click time rather than taken from the captured record. The
            // holder must be a SearchResultAdapter.ItemViewHolder, otherwise the cast throws
            // ClassCastException.
            intent.putExtra("moid", adapter.dataList.get(((SearchResultAdapter.ItemViewHolder) viewHolder).getBindingAdapterPosition()).getMoId());
            context.startActivity(intent);
            return;
        }
        EventBus.getDefault().post(mold);
        SearchResultAdapter.ActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onAction();
        }
    }
}
