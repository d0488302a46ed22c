/*
 * Handles a tap on a cached resource row in CacheListAdapter, as LessonSelectClick does for
 * lessons but keyed by moldId. In select mode the tap adds or removes the resource in
 * selectedItems, redraws the row and calls cacheListener. Otherwise it opens
 * ResourceDetailActivity with the moldId as the "moid" extra.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.db.ResourceDB;
import com.renlefen.create.ui.ResourceDetailActivity;

public final class ResourceClick implements View.OnClickListener {
    public final CacheListAdapter adapter;
    public final ResourceDB resource;
    public final int position;

    public ResourceClick(CacheListAdapter cacheListAdapter, ResourceDB resourceDB, int position) {
        this.adapter = cacheListAdapter;
        this.resource = resourceDB;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CacheListAdapter this$0 = this.adapter;
        ResourceDB this_apply = this.resource;
        int i = this.position;
        // selectMode is read at tap time, so a row bound before select mode was switched on still
        // toggles selection.
        if (this$0.selectMode) {
            if (this$0.selectedItems.containsKey(this_apply.getMoldId())) {
                this$0.selectedItems.remove(this_apply.getMoldId());
            } else {
                this$0.selectedItems.put(this_apply.getMoldId(), this_apply);
            }
            this$0.notifyItemChanged(i);
            this$0.cacheListener.onChanged();
            return;
        }
        Context context = this$0.context;
        Intent putExtra = new Intent(this$0.context, ResourceDetailActivity.class).putExtra("moid", this_apply.getMoldId());
        context.startActivity(putExtra);
    }
}
