/*
 * Handles a click on a user pool row by toggling the pool's id in the adapter's shared selectedIds
 * collection, capped at adapter.limit. A click either removes the id if it is present, refuses
 * with a toast once the cap is reached, or adds the id. After an add or a remove it refreshes that
 * row with payload 1 and calls adapter.onSelectionChanged when one is set. Pools in state 1 ignore
 * clicks entirely.
 */
package app.ui;

import android.view.View;

import app.common.ToastManager;
import com.renlefen.create.utils.TextUtilKt;
import com.renlefen.create.R;
import com.renlefen.create.net.data.GiftUserRecordBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class UserPoolSelectHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final GiftUserRecordBean.UserPool pool;
    public final GiftUserAdapter adapter;
    public final GiftUserAdapter.Holder holder;

    public UserPoolSelectHandler(GiftUserRecordBean.UserPool pool, GiftUserAdapter adapter, GiftUserAdapter.Holder holder) {
        super(1);
        this.pool = pool;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Unit invoke(View it) {
        // Kotlin null check: a null view throws here before any selection state changes.
        Intrinsics.checkNotNullParameter(it, "it");
        // A pool in state 1 can be neither selected nor deselected, so the click returns at once.
        if (this.pool.getState() == 1) { return Unit.INSTANCE; }
            // Passed as the payload to notifyItemChanged, so the adapter's bind call receives 1
            // for this row change.
            Integer payload = 1;
            Function0<Unit> onSelectionChanged;
            // Removal is checked before the limit, so the user can still deselect ids when the
            // selection is full.
            if (this.adapter.selectedIds.contains(this.pool.getId())) {
                this.adapter.selectedIds.remove(this.pool.getId());
                this.adapter.notifyItemChanged(this.holder.getPosition(), payload);
                onSelectionChanged = this.adapter.onSelectionChanged;
                if (onSelectionChanged != null) {
                    onSelectionChanged.invoke();
                }
            } else if (this.adapter.selectedIds.size() >= this.adapter.limit) {
                ToastManager toastManager = ToastManager.holder.getInstance();
                String format = TextUtilKt.getResString(R.string.too_many_choices);
                Object[] args = new Object[]{String.valueOf(this.adapter.limit)};
                // Puts the limit, as a string, into the resource format string.
                String text = String.format(format, Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(text, "format(format, *args)");
                toastManager.showText(text);
            } else {
                // The listener runs only after the collection and the row are updated, so it sees
                // the new selection.
                this.adapter.selectedIds.add(this.pool.getId());
                this.adapter.notifyItemChanged(this.holder.getPosition(), payload);
                onSelectionChanged = this.adapter.onSelectionChanged;
                if (onSelectionChanged != null) {
                    onSelectionChanged.invoke();
                }
            }

        return Unit.INSTANCE;
    }
}
