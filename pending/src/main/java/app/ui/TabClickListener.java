/*
 * Click listener tied to one row of DefaultAvatarAdapter. A click makes that row the adapter's
 * selectedIndex and redraws both the previously selected row and the new one.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final DefaultAvatarAdapter adapter;
    public final int position;

    public TabClickListener(DefaultAvatarAdapter defaultAvatarAdapter, int i) {
        this.adapter = defaultAvatarAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        DefaultAvatarAdapter defaultAvatarAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(defaultAvatarAdapter, "this$0");
        // The old index has to be read before it is overwritten, or the previously highlighted row
        // would never be redrawn. Clicking the already selected row notifies that same row twice.
        int i2 = defaultAvatarAdapter.selectedIndex;
        defaultAvatarAdapter.selectedIndex = i;
        defaultAvatarAdapter.notifyItemChanged(i2);
        defaultAvatarAdapter.notifyItemChanged(defaultAvatarAdapter.selectedIndex);
    }
}
