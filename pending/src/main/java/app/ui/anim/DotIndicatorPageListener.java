/*
 * Resets a DotIndicatorView by setting its maximum dot count to 0 whenever a() runs; nothing else
 * on the view is touched.
 */
package app.ui.anim;

import androidx.recyclerview.widget.RecyclerView;

import com.renlefen.create.widget.DotIndicatorView;

public final class DotIndicatorPageListener extends RecyclerView.g_2 {
    public final DotIndicatorView dotIndicator;

    public DotIndicatorPageListener(DotIndicatorView view) {
        this.dotIndicator = view;
    }

    @Override
    public final void a() {
        this.dotIndicator.setMaxDotCount(0);
    }
}
