/*
 * Callback run when a region is picked inside a RegionPickerAdapter row: it unselects a different
 * earlier pick on the same level, records the new pick and its row, loads any child regions into
 * the adapter, and then reports the pick through onRegionSelected.
 */
package app.ui;

import com.renlefen.create.net.data.RegionDataNew;
import com.renlefen.create.net.data.RegionDataOut;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegionDataChange extends Lambda implements Function2 {
    public final RegionPickerAdapter adapter;
    public final RegionPickerAdapter.RegionViewHolder holder;

    public RegionDataChange(RegionPickerAdapter adapter, RegionPickerAdapter.RegionViewHolder holder) {
        super(2);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object regionDataNew, Object objArrayList) {
        ArrayList objArrayList2 = (ArrayList) objArrayList;
        {
            RegionDataNew data = (RegionDataNew) regionDataNew;
            ArrayList regions = objArrayList2;
            Intrinsics.checkNotNullParameter(data, "data");


            // Example: with region A at level 1 selected, picking B at level 1 unselects A and
            // refreshes A's row; picking B at level 2, or picking A again, leaves A selected.
            RegionDataNew selectedRegion = this.adapter.selectedRegion;

            // A new pick on the same level clears the previous selection.
            Boolean bool = selectedRegion == null ? null : Boolean.valueOf(selectedRegion.getLevel() == data.getLevel() && selectedRegion != data);
            if (bool == null ? false : ((boolean) bool)) {
                RegionDataNew previousRegion = this.adapter.selectedRegion;
                if (previousRegion != null) {
                    previousRegion.setSelect(false);
                }
                this.adapter.notifyItemChanged(this.adapter.selectedGroupIndex);
            }

            this.adapter.selectedRegion = data;
            // getAdapterPosition is read here and again for the callback; RecyclerView gives -1
            // when the holder has no current position.
            this.adapter.selectedGroupIndex = this.holder.getAdapterPosition();
            // Copied before setRegionList runs, so the callback receives the groups as they were
            // before the child regions were applied.
            ArrayList<RegionDataOut> copyGroups = new ArrayList(this.adapter.groups);

            // A null or empty list leaves the adapter's region list unchanged.
            if (regions != null && !regions.isEmpty()) {
                this.adapter.setRegionList(regions, true);
            }

            this.adapter.onRegionSelected.invoke(Integer.valueOf(this.holder.getAdapterPosition()), data, copyGroups);
            return Unit.INSTANCE;
        }
    }
}
