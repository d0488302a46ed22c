/*
 * Kotlin one-argument function object that, when invoked, opens ResourceDetailActivity for the
 * item at a fixed position of a ResourceDetailAdapter, passing its id under "moid".
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;

import com.renlefen.create.ui.ResourceDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResourceClickAction extends Lambda implements Function1 {
    public final ResourceDetailAdapter adapter;

    public final int position;

    public ResourceClickAction(ResourceDetailAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Object invoke(final Object o) {
        // The argument is ignored, and the item is read from adapter.items only when the function
        // runs, so the position captured at bind indexes the list as it is at click time.
        Context context = adapter.context;
        Intent intent = new Intent(adapter.context, ResourceDetailActivity.class);
        intent.putExtra("moid", adapter.items.get(position).getMoId());
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
