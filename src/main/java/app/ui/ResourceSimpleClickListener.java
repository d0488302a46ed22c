/*
 * Toggles selection for a row in SelectableGoodsAdapter. Clicks on items whose isHave is 1 are
 * ignored. Any other item is toggled in the adapter at the holder's current layout position.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.ResourceDetailBean;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceSimpleClickListener implements View.OnClickListener {
    public final ResourceDetailBean.ResourceDetailSimpleData data;
    public final SelectableGoodsAdapter owner;
    public final SelectableGoodsAdapter.GoodsViewHolder holder;

    public ResourceSimpleClickListener(ResourceDetailBean.ResourceDetailSimpleData resourceDetailSimpleData, SelectableGoodsAdapter selectableGoodsAdapter, SelectableGoodsAdapter.GoodsViewHolder holder) {
        this.data = resourceDetailSimpleData;
        this.owner = selectableGoodsAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ResourceDetailBean.ResourceDetailSimpleData data = this.data;
        SelectableGoodsAdapter owner = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(data, "$this_run");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        if (data.isHave() != 1) {
            // getLayoutPosition is read at click time, not at bind time, so it follows rows that
            // have moved since they were bound.
            owner.toggleSelection(data, holder.getLayoutPosition());
        }
    }
}
