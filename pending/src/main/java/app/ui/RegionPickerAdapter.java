/*
 * Shows regions as a vertical list of groups, where each group row hosts its own nested
 * RecyclerView of regions driven by a RegionAdapter2. Callers supply data either as a flat region
 * list, which groupByRegion buckets by group key, or as ready-made groups. Both paths first record
 * the first region flagged selected and the index of its group, then replace the groups and
 * redraw. The adapter keeps the RecyclerView it is attached to so that a new flat list can scroll
 * back to the top. Each inner adapter gets a RegionDataChange bound to this adapter and to that
 * row's holder.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.renlefen.create.R;
import com.renlefen.create.net.data.RegionDataNew;
import com.renlefen.create.net.data.RegionDataOut;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.binding.RecyclerItemBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RegionPickerAdapter extends RecyclerView.Adapter<RegionPickerAdapter.RegionViewHolder> {
    public final Context context;
    public final ArrayList<RegionDataOut> groups;
    public final Function3<Integer, RegionDataNew, ArrayList<RegionDataOut>, Unit> onRegionSelected;
    /**
     * Non-null only between attach and detach, which is why setRegionList checks it before
     * scrolling.
     */
    public RecyclerView recyclerView;
    /**
     * These two hold the first selected region found by the last setRegionList or setGroups call.
     * When a new list has no selected region, both keep their earlier values, and
     * selectedGroupIndex starts at 0.
     */
    public RegionDataNew selectedRegion;
    public int selectedGroupIndex;

    public RegionPickerAdapter(Context context, Function3<? super Integer, ? super RegionDataNew, ? super ArrayList<RegionDataOut>, Unit> onRegionSelected) {
        this.context = context;
        // The unchecked cast only narrows the wildcard generics; the stored object is the one the
        // caller passed in.
        this.onRegionSelected = (Function3<Integer, RegionDataNew, ArrayList<RegionDataOut>, Unit>) (Function3) onRegionSelected;
        this.groups = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.groups.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.recyclerView = null;
    }

    public static final class RegionViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerItemBinding binding;

        public RegionViewHolder(RecyclerItemBinding recyclerItemBinding) {
            super(recyclerItemBinding.root);
            this.binding = recyclerItemBinding;
        }
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates without attaching, because RecyclerView adds the row itself. The root must be a
        // ConstraintLayout or the cast below throws.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_select_region, parent, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        RecyclerView rcy = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rcy);
        // A layout that lacks the nested rcy list fails at once, with the resource name of the
        // missing id in the message.
        if (rcy == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rcy));
            throw new NullPointerException(message);
        }
        RecyclerItemBinding recyclerItemBinding = new RecyclerItemBinding(layout, rcy);
        return new RegionViewHolder(recyclerItemBinding);
    }

    @Override
    public void onBindViewHolder(RegionViewHolder regionViewHolder, int position) {
        RecyclerItemBinding recyclerItemBinding = regionViewHolder.binding;
        RegionDataOut regionDataOut = this.groups.get(position);
        // Orientation 1 is vertical. A fresh layout manager and inner adapter are made on every
        // bind, so a recycled row drops the previous group's adapter instead of reusing it.
        recyclerItemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        RecyclerView recyclerView = recyclerItemBinding.recyclerView;
        Context context = this.context;
        // Handing RegionDataChange this adapter and the holder ties picks in the inner list back
        // to this row.
        RegionAdapter2 regionAdapter2 = new RegionAdapter2(context, new RegionDataChange(this, regionViewHolder));
        // A group whose list is null leaves the inner adapter with no entries copied from that
        // group.
        if (regionDataOut.getList() != null) {
            ArrayList<RegionDataNew> list = regionDataOut.getList();
            Intrinsics.checkNotNullParameter(list, "list");
            // Clearing before addAll makes the inner list mirror exactly this group's regions.
            regionAdapter2.regions.clear();
            regionAdapter2.regions.addAll(list);
            regionAdapter2.notifyDataSetChanged();
        }
        recyclerView.setAdapter(regionAdapter2);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setRegionList(ArrayList<RegionDataNew> arrayList, boolean addAll) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        // Grouping runs before the scan, so selectedGroupIndex counts positions in the grouped
        // list, not in the flat input.
        ArrayList<RegionDataOut> groupByRegion = groupByRegion(arrayList);
        int i = 0;
        // Remember the first selected region and the index of its group
        search:
        for (Object obj : groupByRegion) {
            int i2 = i + 1;
            // i turns negative only once the counter overflows int; this matches Kotlin's guard
            // for indexed iteration.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Iterable b = ((RegionDataOut) obj).getList();
            if (b != null) {
                Iterator it = b.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((RegionDataNew) next).isSelected()) {
                            this.selectedRegion = (RegionDataNew) next;
                            this.selectedGroupIndex = i;
                            // The labeled break leaves both loops at the first hit. For example,
                            // groups [A: x, y*] and [B: z*] give selectedRegion y and
                            // selectedGroupIndex 0, and z is never examined.
                            break search;
                        }
                    } else {
                        break;
                    }
                }
            }
            i = i2;
        }
        this.groups.clear();
        this.groups.addAll(groupByRegion);
        notifyDataSetChanged();
        RecyclerView recyclerView = this.recyclerView;
        // Scrolls only while attached; otherwise the groups are replaced without scrolling.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    public final void setGroups(ArrayList<RegionDataOut> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        int i = 0;
        // Remember the first selected region and the index of its group
        search:
        for (Object obj : arrayList) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Iterable b = ((RegionDataOut) obj).getList();
            if (b != null) {
                Iterator it = b.iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (((RegionDataNew) next).isSelected()) {
                            this.selectedRegion = (RegionDataNew) next;
                            this.selectedGroupIndex = i;
                            break search;
                        }
                    } else {
                        break;
                    }
                }
            }
            i = i2;
        }
        this.groups.clear();
        // Copies the references into the adapter's own list, so later changes to the caller's list
        // do not show until another set call.
        this.groups.addAll(arrayList);
        notifyDataSetChanged();
    }

    public final ArrayList<RegionDataOut> groupByRegion(ArrayList<RegionDataNew> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "list");
        ArrayList<RegionDataOut> arrayList2 = new ArrayList<>();
        // Maps each group key to its regions. Regions keep their input order inside a group, but
        // the group order follows HashMap iteration, not the input order. For example, keys a, b,
        // a give a → [1st, 3rd] and b → [2nd].
        HashMap hashMap = new HashMap();
        for (RegionDataNew regionDataNew : arrayList) {
            if (hashMap.containsKey(regionDataNew.getGroupKey())) {
                Object obj = hashMap.get(regionDataNew.getGroupKey());
                // The stored value is always a list created in the else branch, so this check
                // never skips a region.
                if (obj != null) {
                    ((ArrayList) obj).add(regionDataNew);
                }
            } else {
                String b = regionDataNew.getGroupKey();
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(regionDataNew);
                hashMap.put(b, arrayList3);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            arrayList2.add(new RegionDataOut((String) entry.getKey(), (ArrayList) entry.getValue()));
        }
        return arrayList2;
    }
}
