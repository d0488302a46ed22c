/*
 * Kotlin function object that removes the holder's item from the owning UploadResourceAdapter's
 * resources list and reports the removal at the same index, both taken from the holder's f().
 */
package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RemoveItemAction extends Lambda implements Function1<View, Unit> {
    public final UploadResourceAdapter owner;

    public RemoveItemAction(UploadResourceAdapter owner, UploadResourceAdapter.ResourceViewHolder resourceViewHolder) {
        super(1);
        this.owner = owner;
        this.holder = resourceViewHolder;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // The item is removed before the notification so the list size already matches what
        // RecyclerView expects. f() is read twice and must return the same index both times.
        owner.resources.remove(holder.f());
        owner.notifyItemRemoved(holder.f());
        return Unit.INSTANCE;
    }

    public final UploadResourceAdapter.ResourceViewHolder holder;

}
