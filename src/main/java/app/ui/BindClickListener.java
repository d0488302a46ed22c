/*
 * Click handler that dispatches on a type code fixed at construction. For type 0 it reports the
 * tapped filter entry to the adapter's listener, if one is set, then removes that entry from the
 * adapter's items and notifies the RecyclerView; any other code does nothing.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.databinding.ActivityChangeBindBinding;
import app.callback.MappingListener;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.ChangeBindBean;
import com.renlefen.create.net.data.MappingData;
import com.renlefen.create.ui.ChangeBindActivity;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler picked by type. Type 0 removes a filter item from a
 * CategoryFilterAdapter.
 */
public final class BindClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; target and payload are cast to the types that branch expects.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public BindClickListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CategoryFilterAdapter adapter = (CategoryFilterAdapter) this.target;
                RecyclerView.ViewHolder holder = (CategoryFilterAdapter.FilterViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Detaching the listener first stops a repeated tap on the same view from running
                // the removal twice.
                view.setOnClickListener(null);
                MappingListener listener = adapter.listener;
                // The listener is told before removal, so it still receives the entry at the
                // holder's current position.
                if (listener != null) {
                    MappingData item = adapter.items.get(holder.getAbsoluteAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "mapping[holder.absoluteAdapterPosition]");
                    listener.onItemSelected(item);
                }
                adapter.items.remove(holder.getAbsoluteAdapterPosition());
                adapter.notifyItemRemoved(holder.getAbsoluteAdapterPosition());
                return;
            }
        }
    }
}
