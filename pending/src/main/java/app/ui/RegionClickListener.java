/*
 * Handles a click on one region row. It marks the region as selected and, when the region's list
 * is null or empty, also calls selectRegion on the adapter with the holder's f() result. It then
 * reports the region and its list to the adapter's onRegionSelected callback.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.net.data.RegionDataNew;
import kotlin.jvm.internal.Intrinsics;

public final class RegionClickListener implements View.OnClickListener {
    public final RegionDataNew $this_apply;
    public final RegionAdapter2.RegionViewHolder $holder;
    public final RegionAdapter2 this$0;

    public RegionClickListener(RegionDataNew $this_apply, RegionAdapter2 region, RegionAdapter2.RegionViewHolder holder) {
        this.$this_apply = $this_apply;
        this.this$0 = region;
        this.$holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegionDataNew $this_apply = this.$this_apply;
        RegionAdapter2 region = this.this$0;
        RecyclerView.ViewHolder holder = this.$holder;
        Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
        Intrinsics.checkNotNullParameter(region, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        $this_apply.setSelect(true);
        // Only a region without entries in its list is selected in the adapter.
        if ($this_apply.getList() == null || $this_apply.getList().isEmpty()) {
            region.selectRegion(holder.f());
        }
        // This runs for every click; the second argument is null when the region has no list.
        region.onRegionSelected.onSelected($this_apply, $this_apply.getList());
    }
}
