/*
 * Outer RecyclerView adapter with one row per resource group. Each row is a RecyclerHolder
 * wrapping a nested RecyclerView, driven by a ResourceListAdapter over the group's item list,
 * which is the Triple's third value. layoutMode is shared state: it picks the nested layout
 * manager and is pushed into each nested adapter's viewMode, and setLayoutMode rebinds every row
 * when it changes. Binding creates the nested adapter on a holder's first use, then reuses it and
 * swaps its list when needed.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.CaptureStateUtils;
import app.check.Checks;
import app.common.AppUiKt;
import app.holder.RecyclerHolder;
import com.renlefen.create.net.data.ResourceDetailBean;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ResourceGroupAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Each Triple's third element is that group's item list; the first and second elements are not
     * read in this class.
     */
    public final ArrayList<Triple<String, String, ArrayList<ResourceDetailBean.ResourceDetailData>>> groups;
    /**
     * Read only during binding; while true, every reused holder gets its group's list again and
     * calls notifyDataSetChanged, even when it is the same list instance.
     */
    public boolean refreshPending;
    /**
     * Starts at 1; every row reports the same view type derived from it, and binding turns it into
     * a grid or list layout.
     */
    public int layoutMode;

    public ResourceGroupAdapter2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.layoutMode = 1;
        this.groups = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.groups.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return LayoutModes.toViewType(this.layoutMode);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecyclerHolder recyclerHolder;
        if (viewHolder instanceof RecyclerHolder) {
            // Five-column grid, three-column grid, otherwise a vertical list
            int index = CaptureStateUtils.toIndex(this.layoutMode);
            // A new layout manager is installed on every bind, so a mode change takes effect once
            // setLayoutMode rebinds the rows.
            if (index != 0) {
                if (index != 1) {
                    ((RecyclerHolder) viewHolder).recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
                } else {
                    recyclerHolder = (RecyclerHolder) viewHolder;
                    recyclerHolder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 3));
                }
            } else {
                recyclerHolder = (RecyclerHolder) viewHolder;
                recyclerHolder.recyclerView.setLayoutManager(new GridLayoutManager(this.context, 5));
            }
            if (((RecyclerHolder) viewHolder).recyclerView.getAdapter() == null) {
                RecyclerView recyclerView = ((RecyclerHolder) viewHolder).recyclerView;
                // The group is looked up by the holder's adapter position rather than the position
                // argument, and the new nested adapter gets the current mode before it is
                // attached.
                ResourceListAdapter resourceListAdapter = new ResourceListAdapter(this.context, (List) this.groups.get(((RecyclerHolder) viewHolder).getAdapterPosition()).getThird());
                int mode = this.layoutMode;
                Checks.checkValue(mode, "value");
                if (resourceListAdapter.viewMode != mode) {
                    resourceListAdapter.viewMode = mode;
                    resourceListAdapter.notifyItemRangeChanged(0, resourceListAdapter.getItemCount());
                }
                recyclerView.setAdapter(resourceListAdapter);
            } else {
                // A reused holder keeps its nested adapter. That adapter's list is replaced when it
                // belongs to another group or while refreshPending is true.
                RecyclerView.Adapter adapter = ((RecyclerHolder) viewHolder).recyclerView.getAdapter();
                if (adapter instanceof ResourceListAdapter) {
                    ResourceListAdapter resourceListAdapter2 = (ResourceListAdapter) adapter;
                    int currentMode = this.layoutMode;
                    Objects.requireNonNull(resourceListAdapter2);
                    Checks.checkValue(currentMode, "value");
                    if (resourceListAdapter2.viewMode != currentMode) {
                        resourceListAdapter2.viewMode = currentMode;
                        resourceListAdapter2.notifyItemRangeChanged(0, resourceListAdapter2.getItemCount());
                    }
                    // The list check compares references, so changes made inside the same list
                    // object are picked up only while refreshPending is true.
                    if (this.refreshPending || resourceListAdapter2.resourceList != this.groups.get(((RecyclerHolder) viewHolder).getAdapterPosition()).getThird()) {
                        List<ResourceDetailBean.ResourceDetailData> third = (List<ResourceDetailBean.ResourceDetailData>) this.groups.get(((RecyclerHolder) viewHolder).getAdapterPosition()).getThird();
                        Intrinsics.checkNotNullParameter(third, "<set-?>");
                        resourceListAdapter2.resourceList = third;
                        resourceListAdapter2.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        RecyclerHolder holder = new RecyclerHolder(this.context);
        // Only bottom padding is added, 10 converted by AppUiKt.asPx, leaving a gap under each
        // group row.
        holder.recyclerView.setPadding(0, 0, 0, (int) AppUiKt.asPx(10));
        return holder;
    }

    public final void setLayoutMode(int mode) {
        Checks.checkValue(mode, "value");
        // Setting the current mode again does nothing. A new mode triggers a full rebind, so every
        // row resets its layout manager and its nested viewMode.
        if (this.layoutMode != mode) {
            this.layoutMode = mode;
            notifyDataSetChanged();
        }
    }
}
