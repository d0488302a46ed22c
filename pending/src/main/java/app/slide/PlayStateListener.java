/*
 * Relays a caching adapter's change events to its owning CachingSlide: a change or a removal
 * refreshes the slide's selection state, and a progress value relabels the toggle-all text.
 */
package app.slide;

import android.widget.TextView;

import app.binding.CachingBinding;
import app.ui.CachingAdapter;

import com.renlefen.create.R;

import com.renlefen.create.utils.TextUtilKt;

public final class PlayStateListener implements CachingAdapter.CachingListener {
    public final CachingSlide owner;

    public PlayStateListener(CachingSlide cachingSlide) {
        this.owner = cachingSlide;
    }

    @Override
    public final void onChanged() {
        CachingSlide.refreshSelectionState(this.owner);
    }

    @Override
    public final void onRemoved() {
        CachingSlide.refreshSelectionState(this.owner);
    }

    @Override
    public final void onProgress(int i) {
        TextView textView = ((CachingBinding) this.owner.getContentBinding()).toggleAll;
        // A progress value of 0 shows the pause-all label; any other value shows the start-all
        // label.
        textView.setText(TextUtilKt.getResString(i == 0 ? R.string.all_pause : R.string.all_start));
    }
}
