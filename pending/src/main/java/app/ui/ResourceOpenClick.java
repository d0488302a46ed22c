/*
 * Opens ResourceDetailActivity for the row at the captured position in ResourceListAdapter,
 * passing its moId as the "moid" extra. The position is fixed when the listener is built, so
 * resourceList must still hold that index at tap time.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.ResourceDetailActivity;

public final class ResourceOpenClick implements View.OnClickListener {
    public final ResourceListAdapter adapter;
    public final int position;

    public ResourceOpenClick(ResourceListAdapter resourceListAdapter, int i) {
        this.adapter = resourceListAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ResourceListAdapter this$0 = this.adapter;
        int i = this.position;
        Context context = this$0.context;
        Intent putExtra = new Intent(this$0.context, ResourceDetailActivity.class).putExtra("moid", this$0.resourceList.get(i).getMoId());
        context.startActivity(putExtra);
    }
}
