/*
 * Click listener for one row of an AttachedSubjectAdapter. On click it starts
 * ResourceDetailActivity from the adapter's context, putting the moId of the item at the captured
 * position under the "moid" extra. The position is fixed at construction.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.renlefen.create.ui.ResourceDetailActivity;

public final class ResourceDetailClickListener implements View.OnClickListener {
    public final AttachedSubjectAdapter owner;
    public final int position;

    public ResourceDetailClickListener(AttachedSubjectAdapter attachedSubjectAdapter, int position) {
        this.owner = attachedSubjectAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AttachedSubjectAdapter owner = this.owner;
        int p = this.position;

        Context context = owner.context;
        Intent intent2 = new Intent(owner.context, ResourceDetailActivity.class);
        intent2.putExtra("moid", owner.items.get(p).getMoId());
        context.startActivity(intent2);
    }
}
